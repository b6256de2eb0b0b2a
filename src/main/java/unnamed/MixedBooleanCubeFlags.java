package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "MixedBooleanCubeFlags.name", or its default.
 */
public final class MixedBooleanCubeFlags {
    public static final Provider5<MixedBooleanCubeFlags> INSTANCE =
            new MemoizingSupplier<MixedBooleanCubeFlags>(MixedBooleanCubeFlags::new);

    public final boolean mixedBooleanCube() {
        return FlagEnvironment.get("MixedBooleanCubeFlags.mixedBooleanCube", false);
    }
}
