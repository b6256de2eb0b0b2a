/*
 * Shared single instance of a LensInfoConverter subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyValueHolder extends LensInfoConverter {
    public static final EmptyValueHolder INSTANCE = new EmptyValueHolder();
}
