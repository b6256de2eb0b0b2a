package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedBytePairFlags.name", or its default.
 */
public final class MixedBytePairFlags {
    public static final Provider5<MixedBytePairFlags> INSTANCE =
            new MemoizingSupplier<MixedBytePairFlags>(MixedBytePairFlags::new);

    public final long mixedBytePair() {
        return FlagEnvironment.get("MixedBytePairFlags.mixedBytePair", 0L);
    }
}
