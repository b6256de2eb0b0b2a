package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedIntArrayFlags.name", or its default.
 */
public final class MixedIntArrayFlags {
    public static final Provider5<MixedIntArrayFlags> INSTANCE =
            new MemoizingSupplier<MixedIntArrayFlags>(MixedIntArrayFlags::new);

    public final boolean mixedFloatArray() {
        return FlagEnvironment.get("MixedIntArrayFlags.mixedFloatArray", false);
    }

    public final boolean mixedIntArray() {
        return FlagEnvironment.get("MixedIntArrayFlags.mixedIntArray", false);
    }
}
