/*
 * Shared single instance of a BasePlaceholder subclass that adds no members.
 */
package unnamed;

public final class NoOpPlaceholder extends BasePlaceholder {
    public static final NoOpPlaceholder INSTANCE = new NoOpPlaceholder();
}
