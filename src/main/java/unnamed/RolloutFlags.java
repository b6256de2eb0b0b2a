package unnamed;

/**
 * Flags that the app component reads once per component. Each answers the value that the flag
 * environment sets under "RolloutFlags.name", or false.
 */
public final class RolloutFlags {
    public static final Provider5<RolloutFlags> INSTANCE = new MemoizingSupplier<RolloutFlags>(RolloutFlags::new);

    public final boolean primaryFlag(FlagContext context) {
        return FlagEnvironment.get("RolloutFlags.primaryFlag", false);
    }
}
