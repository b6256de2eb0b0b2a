package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedBooleanArrayFlags.name", or its default.
 */
public final class MixedBooleanArrayFlags {
    public static final Provider5<MixedBooleanArrayFlags> INSTANCE =
            new MemoizingSupplier<MixedBooleanArrayFlags>(MixedBooleanArrayFlags::new);

    public final boolean mixedBooleanArray() {
        return FlagEnvironment.get("MixedBooleanArrayFlags.mixedBooleanArray", false);
    }
}
