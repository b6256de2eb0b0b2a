/*
 * Maps each of twenty-one shared instances to one flag value. Kinds 0 to 17 are read from the
 * CoreFlags holder and kinds 18 to 20 from ObjectFloatCubeFlags, each through INSTANCE.get(). A
 * private constructor, selected by the static type of a null argument, ignores that argument and
 * stores the kind that get() switches on. Most branches return the getter's result as is; cases
 * 12, 14 and 16 cast it with (int), so they return an Integer.
 */
package unnamed;

import java.util.List;

public final class ObjectFlagSupplier implements ValueSupplier4 {
    /**
     * The pairs take two array parameters so their signatures stay distinct from the one-array
     * constructors; CHAR_BYTE_PAIR gets kind 20 and BYTE_PAIR kind 19.
     */
    public static final ObjectFlagSupplier CHAR_BYTE_PAIR = new ObjectFlagSupplier((char[]) null, (byte[]) null);
    public static final ObjectFlagSupplier BYTE_PAIR = new ObjectFlagSupplier((byte[]) null, (byte[]) null);
    /**
     * The cast on each null is needed to choose an overload, since an uncast null would match
     * every array-typed constructor and not compile. Example: (float[][][]) null reaches the
     * constructor setting kind 18, the ObjectFloatCubeFlags branch.
     */
    public static final ObjectFlagSupplier FLOAT_CUBE = new ObjectFlagSupplier((float[][][]) null);
    public static final ObjectFlagSupplier BOOLEAN_CUBE = new ObjectFlagSupplier((boolean[][][]) null);
    public static final ObjectFlagSupplier INT_CUBE = new ObjectFlagSupplier((int[][][]) null);
    public static final ObjectFlagSupplier SHORT_CUBE = new ObjectFlagSupplier((short[][][]) null);
    public static final ObjectFlagSupplier CHAR_CUBE = new ObjectFlagSupplier((char[][][]) null);
    public static final ObjectFlagSupplier BYTE_CUBE = new ObjectFlagSupplier((byte[][][]) null);
    public static final ObjectFlagSupplier FLOAT_GRID = new ObjectFlagSupplier((float[][]) null);
    public static final ObjectFlagSupplier BOOLEAN_GRID = new ObjectFlagSupplier((boolean[][]) null);
    public static final ObjectFlagSupplier INT_GRID = new ObjectFlagSupplier((int[][]) null);
    public static final ObjectFlagSupplier SHORT_GRID = new ObjectFlagSupplier((short[][]) null);
    public static final ObjectFlagSupplier CHAR_GRID = new ObjectFlagSupplier((char[][]) null);
    public static final ObjectFlagSupplier BYTE_GRID = new ObjectFlagSupplier((byte[][]) null);
    public static final ObjectFlagSupplier FLOAT_ARRAY = new ObjectFlagSupplier((float[]) null);
    public static final ObjectFlagSupplier BOOLEAN_ARRAY = new ObjectFlagSupplier((boolean[]) null);
    public static final ObjectFlagSupplier INT_ARRAY = new ObjectFlagSupplier((int[]) null);
    public static final ObjectFlagSupplier SHORT_ARRAY = new ObjectFlagSupplier((short[]) null);
    public static final ObjectFlagSupplier CHAR_ARRAY = new ObjectFlagSupplier((char[]) null);
    public static final ObjectFlagSupplier BYTE_ARRAY = new ObjectFlagSupplier((byte[]) null);
    /**
     * The no-argument constructor leaves kind at Java's default 0, so get() returns the empty
     * value from case 0.
     */
    public static final ObjectFlagSupplier EMPTY = new ObjectFlagSupplier();

    /**
     * Kind layout is 0 for empty, 1 to 6 for single arrays, 7 to 12 for grids and 13 to 18 for
     * cubes, each in byte, char, short, int, boolean, float order, plus 19 and 20 for the pairs.
     * Only constructors set it.
     */
    private int kind;

    private ObjectFlagSupplier() {
    }

    private ObjectFlagSupplier(float[][][] result) {
        kind = 18;
    }

    private ObjectFlagSupplier(boolean[][][] result) {
        kind = 17;
    }

    private ObjectFlagSupplier(int[][][] result) {
        kind = 16;
    }

    private ObjectFlagSupplier(short[][][] result) {
        kind = 15;
    }

    private ObjectFlagSupplier(char[][][] result) {
        kind = 14;
    }

    private ObjectFlagSupplier(byte[][][] result) {
        kind = 13;
    }

    private ObjectFlagSupplier(float[][] result) {
        kind = 12;
    }

    private ObjectFlagSupplier(boolean[][] result) {
        kind = 11;
    }

    private ObjectFlagSupplier(int[][] result) {
        kind = 10;
    }

    private ObjectFlagSupplier(short[][] result) {
        kind = 9;
    }

    private ObjectFlagSupplier(char[][] result) {
        kind = 8;
    }

    private ObjectFlagSupplier(byte[][] result) {
        kind = 7;
    }

    private ObjectFlagSupplier(float[] result) {
        kind = 6;
    }

    private ObjectFlagSupplier(boolean[] result) {
        kind = 5;
    }

    private ObjectFlagSupplier(int[] result) {
        kind = 4;
    }

    private ObjectFlagSupplier(short[] result) {
        kind = 3;
    }

    private ObjectFlagSupplier(char[] result) {
        kind = 2;
    }

    private ObjectFlagSupplier(byte[] result) {
        kind = 1;
    }

    /**
     * Both arguments are ignored; kind 20 is handled by the default branch of get().
     */
    private ObjectFlagSupplier(char[] result, byte[] result2) {
        kind = 20;
    }

    private ObjectFlagSupplier(byte[] result, byte[] result2) {
        kind = 19;
    }

    /**
     * Returns Object because ValueSupplier4 is implemented raw, which allows branches to return
     * different types.
     */
    @Override
    public final Object get() {
        // Most branches read the flag registry before fetching the value.
        switch(kind) {
            case 0: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectEmpty();
            }
            case 1: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectByteArray();
            }
            case 2: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectCharArray();
            }
            // Case 3 alone skips the registry read and checks FlagEnvironment.current instead. The
            // null check keeps a missing environment from throwing NullPointerException when
            // enabled is read.
            case 3:
                if (FlagEnvironment.current != null) {
                    boolean enabled = FlagEnvironment.current.enabled;
                }
                return CoreFlags.INSTANCE.get().objectShortArray();
            case 4: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectIntArray();
            }
            case 5: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectBooleanArray();
            }
            case 6: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectFloatArray();
            }
            case 7: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectByteGrid();
            }
            case 8: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectCharGrid();
            }
            case 9: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectShortGrid();
            }
            case 10: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectIntGrid();
            }
            case 11: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectBooleanGrid();
            }
            case 12: {
                List registered = FlagRegistry.flags;
                // The (int) cast turns the getter's result into an int that is boxed as an
                // Integer; cases 14 and 16 do the same.
                return (int) CoreFlags.INSTANCE.get().objectFloatGrid();
            }
            case 13: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectByteCube();
            }
            case 14: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().objectCharCube();
            }
            case 15: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectShortCube();
            }
            case 16: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().objectIntCube();
            }
            case 17: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().objectBooleanCube();
            }
            case 18: {
                List registered = FlagRegistry.flags;
                return ObjectFloatCubeFlags.INSTANCE.get().objectFloatCube();
            }
            case 19: {
                List registered = FlagRegistry.flags;
                return ObjectFloatCubeFlags.INSTANCE.get().objectBytePair();
            }
            // Only kind 20, set by CHAR_BYTE_PAIR, reaches here, returning the char-byte pair
            // value.
            default: {
                List registered = FlagRegistry.flags;
                return ObjectFloatCubeFlags.INSTANCE.get().objectCharBytePair();
            }
        }
    }
}
