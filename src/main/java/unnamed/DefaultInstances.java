package unnamed;

/** The shared default instance that PlaceholderCallable of kind 17 hands out. */
public final class DefaultInstances {
    public static final DefaultInstances INSTANCE = new DefaultInstances();

    private DefaultInstances() {}
}
