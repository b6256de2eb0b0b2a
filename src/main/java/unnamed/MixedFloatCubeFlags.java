package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedFloatCubeFlags.name", or its default.
 */
public final class MixedFloatCubeFlags {
    public static final Provider5<MixedFloatCubeFlags> INSTANCE =
            new MemoizingSupplier<MixedFloatCubeFlags>(MixedFloatCubeFlags::new);

    public final boolean mixedFloatCube() {
        return FlagEnvironment.get("MixedFloatCubeFlags.mixedFloatCube", false);
    }
}
