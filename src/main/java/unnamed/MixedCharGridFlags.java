package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedCharGridFlags.name", or its default.
 */
public final class MixedCharGridFlags {
    public static final Provider5<MixedCharGridFlags> INSTANCE =
            new MemoizingSupplier<MixedCharGridFlags>(MixedCharGridFlags::new);

    public final boolean mixedCharGrid() {
        return FlagEnvironment.get("MixedCharGridFlags.mixedCharGrid", false);
    }
}
