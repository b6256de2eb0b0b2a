package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntShortGridFlags.name", or its default.
 */
public final class IntShortGridFlags {
    public static final Provider5<IntShortGridFlags> INSTANCE =
            new MemoizingSupplier<IntShortGridFlags>(IntShortGridFlags::new);

    public final boolean intShortGrid() {
        return FlagEnvironment.get("IntShortGridFlags.intShortGrid", false);
    }
}
