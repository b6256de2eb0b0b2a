/*
 * Exposes a fixed set of named flags, some long and some boolean, through one shared instance. The
 * object keeps no fields, so every accessor asks FlagEnvironment afresh on each call, and a flag
 * can read differently between two calls if the environment's answer changes.
 */
package unnamed;

/**
 * Flags that the flag suppliers read. Each answers the value that the flag environment sets
 * under "CoreFlags.name", or its default.
 */
public final class CoreFlags {
    /**
     * The constructor is passed as a reference, not called here, so no CoreFlags is made while
     * this class initializes; because the object has no state, any instance answers the same.
     */
    public static final Provider5<CoreFlags> INSTANCE =
            new MemoizingSupplier<CoreFlags>(CoreFlags::new);

    /**
     * The second argument is both the fallback and, through its type, the choice of get overload:
     * 0L for the long flags, false for the boolean ones.
     */
    public final long arrayByteArray() {
        return FlagEnvironment.get("CoreFlags.arrayByteArray", 0L);
    }

    public final long arrayByteCube() {
        return FlagEnvironment.get("CoreFlags.arrayByteCube", 0L);
    }

    /**
     * Each key is a literal string, not derived from the method name, so renaming a method keeps
     * its key, and a key changes only when its literal is edited.
     */
    public final boolean arrayCharCube() {
        return FlagEnvironment.get("CoreFlags.arrayCharCube", false);
    }

    public final long arrayFloatGrid() {
        return FlagEnvironment.get("CoreFlags.arrayFloatGrid", 0L);
    }

    public final boolean arrayIntCube() {
        return FlagEnvironment.get("CoreFlags.arrayIntCube", false);
    }

    public final long arrayShortArray() {
        return FlagEnvironment.get("CoreFlags.arrayShortArray", 0L);
    }

    public final boolean arrayShortCube() {
        return FlagEnvironment.get("CoreFlags.arrayShortCube", false);
    }

    public final boolean intBooleanArray() {
        return FlagEnvironment.get("CoreFlags.intBooleanArray", false);
    }

    /**
     * Long and boolean flags are mixed with no order by type, so check the declared return type
     * before adding a caller: intEmpty is long while its neighbours intBooleanArray and
     * intFloatArray are boolean.
     */
    public final long intEmpty() {
        return FlagEnvironment.get("CoreFlags.intEmpty", 0L);
    }

    public final boolean intFloatArray() {
        return FlagEnvironment.get("CoreFlags.intFloatArray", false);
    }

    public final long intFloatCube() {
        return FlagEnvironment.get("CoreFlags.intFloatCube", 0L);
    }

    public final long intFloatGrid() {
        return FlagEnvironment.get("CoreFlags.intFloatGrid", 0L);
    }

    public final long intIntArray() {
        return FlagEnvironment.get("CoreFlags.intIntArray", 0L);
    }

    public final long intShortArray() {
        return FlagEnvironment.get("CoreFlags.intShortArray", 0L);
    }

    public final long mixedByteCube() {
        return FlagEnvironment.get("CoreFlags.mixedByteCube", 0L);
    }

    public final long mixedCharArray() {
        return FlagEnvironment.get("CoreFlags.mixedCharArray", 0L);
    }

    public final long mixedShortGrid() {
        return FlagEnvironment.get("CoreFlags.mixedShortGrid", 0L);
    }

    public final boolean objectBooleanArray() {
        return FlagEnvironment.get("CoreFlags.objectBooleanArray", false);
    }

    public final boolean objectBooleanCube() {
        return FlagEnvironment.get("CoreFlags.objectBooleanCube", false);
    }

    public final boolean objectBooleanGrid() {
        return FlagEnvironment.get("CoreFlags.objectBooleanGrid", false);
    }

    public final boolean objectByteArray() {
        return FlagEnvironment.get("CoreFlags.objectByteArray", false);
    }

    public final boolean objectByteCube() {
        return FlagEnvironment.get("CoreFlags.objectByteCube", false);
    }

    public final boolean objectByteGrid() {
        return FlagEnvironment.get("CoreFlags.objectByteGrid", false);
    }

    public final boolean objectCharArray() {
        return FlagEnvironment.get("CoreFlags.objectCharArray", false);
    }

    /**
     * objectCharCube is one of three long flags in the object group, with objectFloatGrid and
     * objectIntCube; the rest of that group return boolean.
     */
    public final long objectCharCube() {
        return FlagEnvironment.get("CoreFlags.objectCharCube", 0L);
    }

    public final boolean objectCharGrid() {
        return FlagEnvironment.get("CoreFlags.objectCharGrid", false);
    }

    public final boolean objectEmpty() {
        return FlagEnvironment.get("CoreFlags.objectEmpty", false);
    }

    public final boolean objectFloatArray() {
        return FlagEnvironment.get("CoreFlags.objectFloatArray", false);
    }

    public final long objectFloatGrid() {
        return FlagEnvironment.get("CoreFlags.objectFloatGrid", 0L);
    }

    public final boolean objectIntArray() {
        return FlagEnvironment.get("CoreFlags.objectIntArray", false);
    }

    public final long objectIntCube() {
        return FlagEnvironment.get("CoreFlags.objectIntCube", 0L);
    }

    public final boolean objectIntGrid() {
        return FlagEnvironment.get("CoreFlags.objectIntGrid", false);
    }

    public final boolean objectShortArray() {
        return FlagEnvironment.get("CoreFlags.objectShortArray", false);
    }

    public final boolean objectShortCube() {
        return FlagEnvironment.get("CoreFlags.objectShortCube", false);
    }

    /**
     * Adding a flag means a new method with its own literal key and default; nothing else in this
     * class lists the flags.
     */
    public final boolean objectShortGrid() {
        return FlagEnvironment.get("CoreFlags.objectShortGrid", false);
    }
}
