/*
 * Interface whose DEFAULT constant is a shared NoOpSubscriber instance.
 */
package unnamed;

public interface Defaults2 {
    Defaults2 DEFAULT = new NoOpSubscriber();
}
