package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "IntBooleanCubeFlags.name", or its default.
 */
public final class IntBooleanCubeFlags {
    public static final Provider5<IntBooleanCubeFlags> INSTANCE =
            new MemoizingSupplier<IntBooleanCubeFlags>(IntBooleanCubeFlags::new);

    public final boolean intBooleanCube() {
        return FlagEnvironment.get("IntBooleanCubeFlags.intBooleanCube", false);
    }

    public final boolean intBytePair() {
        return FlagEnvironment.get("IntBooleanCubeFlags.intBytePair", false);
    }

    public final boolean intCharBytePair() {
        return FlagEnvironment.get("IntBooleanCubeFlags.intCharBytePair", false);
    }

    public final boolean mixedByteArray() {
        return FlagEnvironment.get("IntBooleanCubeFlags.mixedByteArray", false);
    }
}
