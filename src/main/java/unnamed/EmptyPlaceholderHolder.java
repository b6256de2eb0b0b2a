/*
 * Holds one shared instance of a Placeholder subclass that adds nothing.
 */
package unnamed;

public final class EmptyPlaceholderHolder extends Placeholder {
   public static final EmptyPlaceholderHolder INSTANCE = new EmptyPlaceholderHolder();
}
