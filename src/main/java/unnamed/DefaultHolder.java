/*
 * Holder subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends Holder {
   public static final DefaultHolder INSTANCE = new DefaultHolder();
}
