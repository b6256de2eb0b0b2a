package unnamed;

/** The shared default instance that PlaceholderCallable of kind 14 hands out. */
public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {}
}
