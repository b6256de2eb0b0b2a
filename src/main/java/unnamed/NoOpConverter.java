/*
 * Single shared LensInfoConverter subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpConverter extends LensInfoConverter {
    public static final NoOpConverter INSTANCE = new NoOpConverter();
}
