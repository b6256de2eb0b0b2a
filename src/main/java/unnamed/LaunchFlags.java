package unnamed;

/**
 * Flags that the app component reads once per component. Each answers the value that the flag
 * environment sets under "LaunchFlags.name", or false.
 */
public final class LaunchFlags {
    public static final Provider5<LaunchFlags> INSTANCE = new MemoizingSupplier<LaunchFlags>(LaunchFlags::new);

    public final boolean secondaryFlag(FlagContext context) {
        return FlagEnvironment.get("LaunchFlags.secondaryFlag", false);
    }
}
