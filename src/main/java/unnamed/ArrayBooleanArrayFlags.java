package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayBooleanArrayFlags.name", or its default.
 */
public final class ArrayBooleanArrayFlags {
    public static final Provider5<ArrayBooleanArrayFlags> INSTANCE =
            new MemoizingSupplier<ArrayBooleanArrayFlags>(ArrayBooleanArrayFlags::new);

    public final boolean arrayBooleanArray() {
        return FlagEnvironment.get("ArrayBooleanArrayFlags.arrayBooleanArray", false);
    }
}
