/*
 * Interface with a start call and an attach call that takes a ConsumableStream.
 */
package unnamed;

public interface Lifecycle2 {
    void start();

    void attach(ConsumableStream consumableStream);
}
