/*
 * Maps each of seventeen shared instances to one flag value. A private constructor is picked at
 * compile time by the static type of a null argument, ignores that argument, and stores a kind
 * number. get() then switches on kind and calls one getter on one of several flag holders reached
 * through INSTANCE.get(). Instances exist only as static constants, and kind is set only in a
 * constructor, so each constant always calls the same getter. Some branches cast the result with
 * (int), so their callers receive a boxed Integer.
 */
package unnamed;

import java.util.List;

public final class ArrayFlagSupplier implements ValueSupplier4 {
    /**
     * The cast on null is what selects the constructor overload; without it the call would not
     * compile, because a bare null fits every array-typed constructor equally. Example:
     * (int[][][]) null reaches the constructor that sets kind 16, which get() handles in its
     * default branch.
     */
    public static final ArrayFlagSupplier INT_CUBE = new ArrayFlagSupplier((int[][][]) null);
    public static final ArrayFlagSupplier SHORT_CUBE = new ArrayFlagSupplier((short[][][]) null);
    public static final ArrayFlagSupplier CHAR_CUBE = new ArrayFlagSupplier((char[][][]) null);
    public static final ArrayFlagSupplier BYTE_CUBE = new ArrayFlagSupplier((byte[][][]) null);
    public static final ArrayFlagSupplier FLOAT_GRID = new ArrayFlagSupplier((float[][]) null);
    public static final ArrayFlagSupplier BOOLEAN_GRID = new ArrayFlagSupplier((boolean[][]) null);
    public static final ArrayFlagSupplier INT_GRID = new ArrayFlagSupplier((int[][]) null);
    public static final ArrayFlagSupplier SHORT_GRID = new ArrayFlagSupplier((short[][]) null);
    public static final ArrayFlagSupplier CHAR_GRID = new ArrayFlagSupplier((char[][]) null);
    public static final ArrayFlagSupplier BYTE_GRID = new ArrayFlagSupplier((byte[][]) null);
    public static final ArrayFlagSupplier FLOAT_ARRAY = new ArrayFlagSupplier((float[]) null);
    public static final ArrayFlagSupplier BOOLEAN_ARRAY = new ArrayFlagSupplier((boolean[]) null);
    public static final ArrayFlagSupplier INT_ARRAY = new ArrayFlagSupplier((int[]) null);
    public static final ArrayFlagSupplier SHORT_ARRAY = new ArrayFlagSupplier((short[]) null);
    public static final ArrayFlagSupplier CHAR_ARRAY = new ArrayFlagSupplier((char[]) null);
    public static final ArrayFlagSupplier BYTE_ARRAY = new ArrayFlagSupplier((byte[]) null);
    /**
     * Uses the no-argument constructor, so kind keeps Java's default of 0 and get() takes case 0.
     */
    public static final ArrayFlagSupplier EMPTY = new ArrayFlagSupplier();

    /**
     * Chooses the branch in get(); values run from 0 to 16 here, and 16 is served by the default
     * branch rather than a numbered case.
     */
    private int kind;

    private ArrayFlagSupplier() {
    }

    /**
     * Each constructor only records a kind. Cubes take 13 to 16, grids 7 to 12 and single arrays 1
     * to 6, each group ordered byte, char, short, int, then boolean and float where present.
     */
    private ArrayFlagSupplier(int[][][] v) {
        kind = 16;
    }

    private ArrayFlagSupplier(short[][][] v) {
        kind = 15;
    }

    private ArrayFlagSupplier(char[][][] v) {
        kind = 14;
    }

    private ArrayFlagSupplier(byte[][][] v) {
        kind = 13;
    }

    private ArrayFlagSupplier(float[][] v) {
        kind = 12;
    }

    private ArrayFlagSupplier(boolean[][] v) {
        kind = 11;
    }

    private ArrayFlagSupplier(int[][] v) {
        kind = 10;
    }

    private ArrayFlagSupplier(short[][] v) {
        kind = 9;
    }

    private ArrayFlagSupplier(char[][] v) {
        kind = 8;
    }

    private ArrayFlagSupplier(byte[][] v) {
        kind = 7;
    }

    private ArrayFlagSupplier(float[] v) {
        kind = 6;
    }

    private ArrayFlagSupplier(boolean[] v) {
        kind = 5;
    }

    private ArrayFlagSupplier(int[] v) {
        kind = 4;
    }

    private ArrayFlagSupplier(short[] v) {
        kind = 3;
    }

    private ArrayFlagSupplier(char[] v) {
        kind = 2;
    }

    private ArrayFlagSupplier(byte[] v) {
        kind = 1;
    }

    /**
     * Returns Object because the class implements the raw ValueSupplier4, which lets one method
     * hand back values of different types depending on kind.
     */
    @Override
    public final Object get() {
        // Each branch reads the flag registry before fetching the value.
        switch(kind) {
            case 0: {
                List registered = FlagRegistry.flags;
                return MixedCharBytePairFlags.INSTANCE.get().arrayEmpty();
            }
            case 1: {
                List registered = FlagRegistry.flags;
                // The (int) cast turns the getter's result into an int, which is boxed as an
                // Integer for the Object return; cases 3, 12 and 13 do the same.
                return (int) CoreFlags.INSTANCE.get().arrayByteArray();
            }
            case 2: {
                List registered = FlagRegistry.flags;
                return ArrayCharArrayFlags.INSTANCE.get().arrayCharArray();
            }
            case 3: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().arrayShortArray();
            }
            case 4: {
                List registered = FlagRegistry.flags;
                return ArrayIntArrayFlags.INSTANCE.get().arrayIntArray();
            }
            case 5: {
                List registered = FlagRegistry.flags;
                return ArrayBooleanArrayFlags.INSTANCE.get().arrayBooleanArray();
            }
            case 6: {
                List registered = FlagRegistry.flags;
                return ArrayFloatArrayFlags.INSTANCE.get().arrayFloatArray();
            }
            case 7: {
                List registered = FlagRegistry.flags;
                return ArrayByteGridFlags.INSTANCE.get().arrayByteGrid();
            }
            case 8: {
                List registered = FlagRegistry.flags;
                return ArrayCharGridFlags.INSTANCE.get().arrayCharGrid();
            }
            case 9: {
                List registered = FlagRegistry.flags;
                return ArrayShortGridFlags.INSTANCE.get().arrayShortGrid();
            }
            case 10: {
                List registered = FlagRegistry.flags;
                return ArrayIntGridFlags.INSTANCE.get().arrayIntGrid();
            }
            case 11: {
                List registered = FlagRegistry.flags;
                return ArrayIntGridFlags.INSTANCE.get().arrayBooleanGrid();
            }
            case 12: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().arrayFloatGrid();
            }
            case 13: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().arrayByteCube();
            }
            case 14: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().arrayCharCube();
            }
            case 15: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().arrayShortCube();
            }
            // Only kind 16, set solely by INT_CUBE, arrives here, so this returns the int-cube
            // value.
            default: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().arrayIntCube();
            }
        }
    }
}
