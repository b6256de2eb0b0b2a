package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntByteCubeFlags.name", or its default.
 */
public final class IntByteCubeFlags {
    public static final Provider5<IntByteCubeFlags> INSTANCE =
            new MemoizingSupplier<IntByteCubeFlags>(IntByteCubeFlags::new);

    public final boolean intByteCube() {
        return FlagEnvironment.get("IntByteCubeFlags.intByteCube", false);
    }

    public final boolean intCharCube() {
        return FlagEnvironment.get("IntByteCubeFlags.intCharCube", false);
    }

    public final boolean intShortCube() {
        return FlagEnvironment.get("IntByteCubeFlags.intShortCube", false);
    }
}
