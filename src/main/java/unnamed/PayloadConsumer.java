/*
 * Names a Consumer4 specialised to Payload values, adding no methods.
 */
package unnamed;

public interface PayloadConsumer extends Consumer4<Payload> {
}
