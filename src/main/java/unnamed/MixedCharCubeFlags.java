package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedCharCubeFlags.name", or its default.
 */
public final class MixedCharCubeFlags {
    public static final Provider5<MixedCharCubeFlags> INSTANCE =
            new MemoizingSupplier<MixedCharCubeFlags>(MixedCharCubeFlags::new);

    public final boolean mixedCharCube() {
        return FlagEnvironment.get("MixedCharCubeFlags.mixedCharCube", false);
    }
}
