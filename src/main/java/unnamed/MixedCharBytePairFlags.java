package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedCharBytePairFlags.name", or its default.
 */
public final class MixedCharBytePairFlags {
    public static final Provider5<MixedCharBytePairFlags> INSTANCE =
            new MemoizingSupplier<MixedCharBytePairFlags>(MixedCharBytePairFlags::new);

    public final boolean arrayEmpty() {
        return FlagEnvironment.get("MixedCharBytePairFlags.arrayEmpty", false);
    }

    public final boolean mixedCharBytePair() {
        return FlagEnvironment.get("MixedCharBytePairFlags.mixedCharBytePair", false);
    }
}
