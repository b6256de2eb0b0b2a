package unnamed;

/**
 * Singleton ItemFinder subclass that adds no members, reached through INSTANCE.
 */
public final class EmptyAction extends ItemFinder {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
