/*
 * A named consumer type for response parameters, adding no members.
 */
package unnamed;

public interface ResponseParamConsumer extends Consumer4<ResponseParam> {
}
