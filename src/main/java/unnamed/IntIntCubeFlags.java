package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntIntCubeFlags.name", or its default.
 */
public final class IntIntCubeFlags {
    public static final Provider5<IntIntCubeFlags> INSTANCE =
            new MemoizingSupplier<IntIntCubeFlags>(IntIntCubeFlags::new);

    public final boolean intIntCube() {
        return FlagEnvironment.get("IntIntCubeFlags.intIntCube", false);
    }
}
