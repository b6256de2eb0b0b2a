package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedBooleanGridFlags.name", or its default.
 */
public final class MixedBooleanGridFlags {
    public static final Provider5<MixedBooleanGridFlags> INSTANCE =
            new MemoizingSupplier<MixedBooleanGridFlags>(MixedBooleanGridFlags::new);

    public final boolean mixedBooleanGrid() {
        return FlagEnvironment.get("MixedBooleanGridFlags.mixedBooleanGrid", false);
    }
}
