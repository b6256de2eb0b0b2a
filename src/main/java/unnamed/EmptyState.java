/*
 * Exposes one shared EmptyState instance; it adds no members to EmptyBase.
 */
package unnamed;

public final class EmptyState extends EmptyBase {
    public static final EmptyState INSTANCE = new EmptyState();
}
