package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedEmptyFlags.name", or its default.
 */
public final class MixedEmptyFlags {
    public static final Provider5<MixedEmptyFlags> INSTANCE =
            new MemoizingSupplier<MixedEmptyFlags>(MixedEmptyFlags::new);

    public final boolean mixedEmpty() {
        return FlagEnvironment.get("MixedEmptyFlags.mixedEmpty", false);
    }
}
