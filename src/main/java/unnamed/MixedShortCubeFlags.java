package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedShortCubeFlags.name", or its default.
 */
public final class MixedShortCubeFlags {
    public static final Provider5<MixedShortCubeFlags> INSTANCE =
            new MemoizingSupplier<MixedShortCubeFlags>(MixedShortCubeFlags::new);

    public final boolean mixedIntCube() {
        return FlagEnvironment.get("MixedShortCubeFlags.mixedIntCube", false);
    }

    public final boolean mixedShortCube() {
        return FlagEnvironment.get("MixedShortCubeFlags.mixedShortCube", false);
    }
}
