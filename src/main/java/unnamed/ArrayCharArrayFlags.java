package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ArrayCharArrayFlags.name", or its default.
 */
public final class ArrayCharArrayFlags {
    public static final Provider5<ArrayCharArrayFlags> INSTANCE =
            new MemoizingSupplier<ArrayCharArrayFlags>(ArrayCharArrayFlags::new);

    public final boolean arrayCharArray() {
        return FlagEnvironment.get("ArrayCharArrayFlags.arrayCharArray", false);
    }
}
