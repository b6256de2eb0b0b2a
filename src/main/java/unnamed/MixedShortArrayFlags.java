package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedShortArrayFlags.name", or its default.
 */
public final class MixedShortArrayFlags {
    public static final Provider5<MixedShortArrayFlags> INSTANCE =
            new MemoizingSupplier<MixedShortArrayFlags>(MixedShortArrayFlags::new);

    public final boolean mixedShortArray() {
        return FlagEnvironment.get("MixedShortArrayFlags.mixedShortArray", false);
    }
}
