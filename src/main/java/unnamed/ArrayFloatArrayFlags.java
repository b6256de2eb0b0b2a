package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayFloatArrayFlags.name", or its default.
 */
public final class ArrayFloatArrayFlags {
    public static final Provider5<ArrayFloatArrayFlags> INSTANCE =
            new MemoizingSupplier<ArrayFloatArrayFlags>(ArrayFloatArrayFlags::new);

    public final boolean arrayFloatArray() {
        return FlagEnvironment.get("ArrayFloatArrayFlags.arrayFloatArray", false);
    }
}
