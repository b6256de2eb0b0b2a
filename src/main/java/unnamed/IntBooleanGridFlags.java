package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntBooleanGridFlags.name", or its default.
 */
public final class IntBooleanGridFlags {
    public static final Provider5<IntBooleanGridFlags> INSTANCE =
            new MemoizingSupplier<IntBooleanGridFlags>(IntBooleanGridFlags::new);

    public final boolean intBooleanGrid() {
        return FlagEnvironment.get("IntBooleanGridFlags.intBooleanGrid", false);
    }
}
