/*
 * Turns each of twenty-one shared instances into a fixed request for one flag value. A private
 * constructor, chosen by the static type of a null argument, stores a kind number and never reads
 * the argument. get() switches on that number and calls one getter on one of many flag holders,
 * each reached through INSTANCE.get(). The pair constructors take two arrays and come after the
 * cubes in the numbering. Cases 2, 9, 13 and 19 cast their result with (int), so callers get an
 * Integer there.
 */
package unnamed;

import java.util.List;

public final class MixedFlagSupplier implements ValueSupplier4 {
    /**
     * CHAR_BYTE_PAIR maps to kind 20 and BYTE_PAIR to kind 19; the second parameter keeps their
     * constructor signatures apart from the one-array forms.
     */
    public static final MixedFlagSupplier CHAR_BYTE_PAIR = new MixedFlagSupplier((char[]) null, (byte[]) null);
    public static final MixedFlagSupplier BYTE_PAIR = new MixedFlagSupplier((byte[]) null, (byte[]) null);
    /**
     * The cast on null picks which constructor runs; with a plain null the call would be ambiguous
     * and fail to compile. Example: (float[][][]) null selects the constructor that sets kind 18,
     * so get() returns the float-cube value.
     */
    public static final MixedFlagSupplier FLOAT_CUBE = new MixedFlagSupplier((float[][][]) null);
    public static final MixedFlagSupplier BOOLEAN_CUBE = new MixedFlagSupplier((boolean[][][]) null);
    public static final MixedFlagSupplier INT_CUBE = new MixedFlagSupplier((int[][][]) null);
    public static final MixedFlagSupplier SHORT_CUBE = new MixedFlagSupplier((short[][][]) null);
    public static final MixedFlagSupplier CHAR_CUBE = new MixedFlagSupplier((char[][][]) null);
    public static final MixedFlagSupplier BYTE_CUBE = new MixedFlagSupplier((byte[][][]) null);
    public static final MixedFlagSupplier FLOAT_GRID = new MixedFlagSupplier((float[][]) null);
    public static final MixedFlagSupplier BOOLEAN_GRID = new MixedFlagSupplier((boolean[][]) null);
    public static final MixedFlagSupplier INT_GRID = new MixedFlagSupplier((int[][]) null);
    public static final MixedFlagSupplier SHORT_GRID = new MixedFlagSupplier((short[][]) null);
    public static final MixedFlagSupplier CHAR_GRID = new MixedFlagSupplier((char[][]) null);
    public static final MixedFlagSupplier BYTE_GRID = new MixedFlagSupplier((byte[][]) null);
    public static final MixedFlagSupplier FLOAT_ARRAY = new MixedFlagSupplier((float[]) null);
    public static final MixedFlagSupplier BOOLEAN_ARRAY = new MixedFlagSupplier((boolean[]) null);
    public static final MixedFlagSupplier INT_ARRAY = new MixedFlagSupplier((int[]) null);
    public static final MixedFlagSupplier SHORT_ARRAY = new MixedFlagSupplier((short[]) null);
    public static final MixedFlagSupplier CHAR_ARRAY = new MixedFlagSupplier((char[]) null);
    public static final MixedFlagSupplier BYTE_ARRAY = new MixedFlagSupplier((byte[]) null);
    /**
     * Nothing is assigned in the no-argument constructor, so kind stays at Java's default 0 and
     * get() uses case 0.
     */
    public static final MixedFlagSupplier EMPTY = new MixedFlagSupplier();

    /**
     * Kind 0 is empty, 1 to 6 are single arrays, 7 to 12 grids and 13 to 18 cubes, each group in
     * the order byte, char, short, int, boolean, float; 19 and 20 are the pairs. Only constructors
     * write it.
     */
    private int kind;

    private MixedFlagSupplier() {
    }

    private MixedFlagSupplier(float[][][] result) {
        kind = 18;
    }

    private MixedFlagSupplier(boolean[][][] result) {
        kind = 17;
    }

    private MixedFlagSupplier(int[][][] result) {
        kind = 16;
    }

    private MixedFlagSupplier(short[][][] result) {
        kind = 15;
    }

    private MixedFlagSupplier(char[][][] result) {
        kind = 14;
    }

    private MixedFlagSupplier(byte[][][] result) {
        kind = 13;
    }

    private MixedFlagSupplier(float[][] result) {
        kind = 12;
    }

    private MixedFlagSupplier(boolean[][] result) {
        kind = 11;
    }

    private MixedFlagSupplier(int[][] result) {
        kind = 10;
    }

    private MixedFlagSupplier(short[][] result) {
        kind = 9;
    }

    private MixedFlagSupplier(char[][] result) {
        kind = 8;
    }

    private MixedFlagSupplier(byte[][] result) {
        kind = 7;
    }

    private MixedFlagSupplier(float[] result) {
        kind = 6;
    }

    private MixedFlagSupplier(boolean[] result) {
        kind = 5;
    }

    private MixedFlagSupplier(int[] result) {
        kind = 4;
    }

    private MixedFlagSupplier(short[] result) {
        kind = 3;
    }

    private MixedFlagSupplier(char[] result) {
        kind = 2;
    }

    private MixedFlagSupplier(byte[] result) {
        kind = 1;
    }

    /**
     * Neither argument is kept; kind 20 has no case label and falls to the default branch in
     * get().
     */
    private MixedFlagSupplier(char[] result, byte[] result2) {
        kind = 20;
    }

    private MixedFlagSupplier(byte[] result, byte[] result2) {
        kind = 19;
    }

    /**
     * Returns Object because the raw ValueSupplier4 is implemented, which lets each branch return
     * its own type.
     */
    @Override
    public final Object get() {
        // Each branch reads the flag registry before fetching the value.
        switch(kind) {
            case 0: {
                List registered = FlagRegistry.flags;
                return MixedEmptyFlags.INSTANCE.get().mixedEmpty();
            }
            case 1: {
                List registered = FlagRegistry.flags;
                return IntBooleanCubeFlags.INSTANCE.get().mixedByteArray();
            }
            case 2: {
                List registered = FlagRegistry.flags;
                // The (int) cast makes the getter's result an int, which then boxes to Integer for
                // the Object return.
                return (int) CoreFlags.INSTANCE.get().mixedCharArray();
            }
            case 3: {
                List registered = FlagRegistry.flags;
                return MixedShortArrayFlags.INSTANCE.get().mixedShortArray();
            }
            case 4: {
                List registered = FlagRegistry.flags;
                return MixedIntArrayFlags.INSTANCE.get().mixedIntArray();
            }
            case 5: {
                List registered = FlagRegistry.flags;
                return MixedBooleanArrayFlags.INSTANCE.get().mixedBooleanArray();
            }
            case 6: {
                List registered = FlagRegistry.flags;
                return MixedIntArrayFlags.INSTANCE.get().mixedFloatArray();
            }
            case 7: {
                List registered = FlagRegistry.flags;
                return MixedByteGridFlags.INSTANCE.get().mixedByteGrid();
            }
            case 8: {
                List registered = FlagRegistry.flags;
                return MixedCharGridFlags.INSTANCE.get().mixedCharGrid();
            }
            case 9: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().mixedShortGrid();
            }
            case 10: {
                List registered = FlagRegistry.flags;
                return MixedIntGridFlags.INSTANCE.get().mixedIntGrid();
            }
            case 11: {
                List registered = FlagRegistry.flags;
                return MixedBooleanGridFlags.INSTANCE.get().mixedBooleanGrid();
            }
            case 12: {
                List registered = FlagRegistry.flags;
                return MixedFloatGridFlags.INSTANCE.get().mixedFloatGrid();
            }
            case 13: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().mixedByteCube();
            }
            case 14: {
                List registered = FlagRegistry.flags;
                return MixedCharCubeFlags.INSTANCE.get().mixedCharCube();
            }
            case 15: {
                List registered = FlagRegistry.flags;
                return MixedShortCubeFlags.INSTANCE.get().mixedShortCube();
            }
            case 16: {
                List registered = FlagRegistry.flags;
                return MixedShortCubeFlags.INSTANCE.get().mixedIntCube();
            }
            case 17: {
                List registered = FlagRegistry.flags;
                return MixedBooleanCubeFlags.INSTANCE.get().mixedBooleanCube();
            }
            case 18: {
                List registered = FlagRegistry.flags;
                return MixedFloatCubeFlags.INSTANCE.get().mixedFloatCube();
            }
            // Kind 19 is set only by BYTE_PAIR; the (int) cast again yields an Integer.
            case 19: {
                List registered = FlagRegistry.flags;
                return (int) MixedBytePairFlags.INSTANCE.get().mixedBytePair();
            }
            // Reached only for kind 20, from CHAR_BYTE_PAIR, so it returns the char-byte pair
            // value.
            default: {
                List registered = FlagRegistry.flags;
                return MixedCharBytePairFlags.INSTANCE.get().mixedCharBytePair();
            }
        }
    }
}
