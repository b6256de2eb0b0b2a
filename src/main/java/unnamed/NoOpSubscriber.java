/*
 * Implements Defaults2 while declaring no members of its own.
 */
package unnamed;

public final class NoOpSubscriber implements Defaults2 {
}
