package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "ObjectFloatCubeFlags.name", or its default.
 */
public final class ObjectFloatCubeFlags {
    public static final Provider5<ObjectFloatCubeFlags> INSTANCE =
            new MemoizingSupplier<ObjectFloatCubeFlags>(ObjectFloatCubeFlags::new);

    public final long intByteArray() {
        return FlagEnvironment.get("ObjectFloatCubeFlags.intByteArray", 0L);
    }

    public final boolean intCharArray() {
        return FlagEnvironment.get("ObjectFloatCubeFlags.intCharArray", false);
    }

    public final boolean objectBytePair() {
        return FlagEnvironment.get("ObjectFloatCubeFlags.objectBytePair", false);
    }

    public final boolean objectCharBytePair() {
        return FlagEnvironment.get("ObjectFloatCubeFlags.objectCharBytePair", false);
    }

    public final boolean objectFloatCube() {
        return FlagEnvironment.get("ObjectFloatCubeFlags.objectFloatCube", false);
    }
}
