/*
 * Maps each of twenty-one shared instances to one flag value. The static type of a null argument
 * picks a private constructor, which ignores the argument and stores a kind number. get() switches
 * on kind and calls one getter on one of several flag holders reached through INSTANCE.get().
 * Two-argument constructors cover the byte pair and char-byte pair, numbered after the cubes.
 * Several branches cast with (int), so those callers receive an Integer, while the rest return
 * whatever the getter yields.
 */
package unnamed;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier4 {
    /**
     * The pairs use a second array parameter so their signatures differ from the single-array
     * constructors; CHAR_BYTE_PAIR gets kind 20 and BYTE_PAIR kind 19.
     */
    public static final IntFlagSupplier CHAR_BYTE_PAIR = new IntFlagSupplier((char[]) null, (byte[]) null);
    public static final IntFlagSupplier BYTE_PAIR = new IntFlagSupplier((byte[]) null, (byte[]) null);
    /**
     * Each null carries a cast because it picks the overload; without it the call would not
     * compile, since null fits every array-typed constructor. FLOAT_CUBE, for instance, reaches
     * the float[][][] constructor and so kind 18.
     */
    public static final IntFlagSupplier FLOAT_CUBE = new IntFlagSupplier((float[][][]) null);
    public static final IntFlagSupplier BOOLEAN_CUBE = new IntFlagSupplier((boolean[][][]) null);
    public static final IntFlagSupplier INT_CUBE = new IntFlagSupplier((int[][][]) null);
    public static final IntFlagSupplier SHORT_CUBE = new IntFlagSupplier((short[][][]) null);
    public static final IntFlagSupplier CHAR_CUBE = new IntFlagSupplier((char[][][]) null);
    public static final IntFlagSupplier BYTE_CUBE = new IntFlagSupplier((byte[][][]) null);
    public static final IntFlagSupplier FLOAT_GRID = new IntFlagSupplier((float[][]) null);
    public static final IntFlagSupplier BOOLEAN_GRID = new IntFlagSupplier((boolean[][]) null);
    public static final IntFlagSupplier INT_GRID = new IntFlagSupplier((int[][]) null);
    public static final IntFlagSupplier SHORT_GRID = new IntFlagSupplier((short[][]) null);
    public static final IntFlagSupplier CHAR_GRID = new IntFlagSupplier((char[][]) null);
    public static final IntFlagSupplier BYTE_GRID = new IntFlagSupplier((byte[][]) null);
    public static final IntFlagSupplier FLOAT_ARRAY = new IntFlagSupplier((float[]) null);
    public static final IntFlagSupplier BOOLEAN_ARRAY = new IntFlagSupplier((boolean[]) null);
    public static final IntFlagSupplier INT_ARRAY = new IntFlagSupplier((int[]) null);
    public static final IntFlagSupplier SHORT_ARRAY = new IntFlagSupplier((short[]) null);
    public static final IntFlagSupplier CHAR_ARRAY = new IntFlagSupplier((char[]) null);
    public static final IntFlagSupplier BYTE_ARRAY = new IntFlagSupplier((byte[]) null);
    /**
     * The no-argument constructor leaves kind at Java's default 0, so get() takes case 0.
     */
    public static final IntFlagSupplier EMPTY = new IntFlagSupplier();

    /**
     * Numbering runs 0 for empty, 1 to 6 for single arrays, 7 to 12 for grids and 13 to 18 for
     * cubes, each group ordered byte, char, short, int, boolean, float, then 19 and 20 for the
     * pairs. It is assigned only in constructors.
     */
    private int kind;

    private IntFlagSupplier() {
    }

    private IntFlagSupplier(float[][][] result) {
        kind = 18;
    }

    private IntFlagSupplier(boolean[][][] result) {
        kind = 17;
    }

    private IntFlagSupplier(int[][][] result) {
        kind = 16;
    }

    private IntFlagSupplier(short[][][] result) {
        kind = 15;
    }

    private IntFlagSupplier(char[][][] result) {
        kind = 14;
    }

    private IntFlagSupplier(byte[][][] result) {
        kind = 13;
    }

    private IntFlagSupplier(float[][] result) {
        kind = 12;
    }

    private IntFlagSupplier(boolean[][] result) {
        kind = 11;
    }

    private IntFlagSupplier(int[][] result) {
        kind = 10;
    }

    private IntFlagSupplier(short[][] result) {
        kind = 9;
    }

    private IntFlagSupplier(char[][] result) {
        kind = 8;
    }

    private IntFlagSupplier(byte[][] result) {
        kind = 7;
    }

    private IntFlagSupplier(float[] result) {
        kind = 6;
    }

    private IntFlagSupplier(boolean[] result) {
        kind = 5;
    }

    private IntFlagSupplier(int[] result) {
        kind = 4;
    }

    private IntFlagSupplier(short[] result) {
        kind = 3;
    }

    private IntFlagSupplier(char[] result) {
        kind = 2;
    }

    private IntFlagSupplier(byte[] result) {
        kind = 1;
    }

    /**
     * Both arguments are ignored; kind 20 has no numbered case and is served by the default branch
     * of get().
     */
    private IntFlagSupplier(char[] result, byte[] result2) {
        kind = 20;
    }

    private IntFlagSupplier(byte[] result, byte[] result2) {
        kind = 19;
    }

    /**
     * Declared to return Object because the interface is implemented raw, so branches may return
     * different types.
     */
    @Override
    public final Object get() {
        // Each branch reads the flag registry before fetching the value.
        switch(kind) {
            case 0: {
                List registered = FlagRegistry.flags;
                // The (int) cast turns the getter's result into an int before it is boxed as an
                // Integer; cases 1, 3, 4, 12 and 18 do likewise.
                return (int) CoreFlags.INSTANCE.get().intEmpty();
            }
            case 1: {
                List registered = FlagRegistry.flags;
                return (int) ObjectFloatCubeFlags.INSTANCE.get().intByteArray();
            }
            case 2: {
                List registered = FlagRegistry.flags;
                return ObjectFloatCubeFlags.INSTANCE.get().intCharArray();
            }
            case 3: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().intShortArray();
            }
            case 4: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().intIntArray();
            }
            case 5: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().intBooleanArray();
            }
            case 6: {
                List registered = FlagRegistry.flags;
                return CoreFlags.INSTANCE.get().intFloatArray();
            }
            case 7: {
                List registered = FlagRegistry.flags;
                return IntByteGridFlags.INSTANCE.get().intByteGrid();
            }
            case 8: {
                List registered = FlagRegistry.flags;
                return IntCharGridFlags.INSTANCE.get().intCharGrid();
            }
            case 9: {
                List registered = FlagRegistry.flags;
                return IntShortGridFlags.INSTANCE.get().intShortGrid();
            }
            case 10: {
                List registered = FlagRegistry.flags;
                return IntIntGridFlags.INSTANCE.get().intIntGrid();
            }
            case 11: {
                List registered = FlagRegistry.flags;
                return IntBooleanGridFlags.INSTANCE.get().intBooleanGrid();
            }
            case 12: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().intFloatGrid();
            }
            case 13: {
                List registered = FlagRegistry.flags;
                return IntByteCubeFlags.INSTANCE.get().intByteCube();
            }
            case 14: {
                List registered = FlagRegistry.flags;
                return IntByteCubeFlags.INSTANCE.get().intCharCube();
            }
            case 15: {
                List registered = FlagRegistry.flags;
                return IntByteCubeFlags.INSTANCE.get().intShortCube();
            }
            case 16: {
                List registered = FlagRegistry.flags;
                return IntIntCubeFlags.INSTANCE.get().intIntCube();
            }
            case 17: {
                List registered = FlagRegistry.flags;
                return IntBooleanCubeFlags.INSTANCE.get().intBooleanCube();
            }
            case 18: {
                List registered = FlagRegistry.flags;
                return (int) CoreFlags.INSTANCE.get().intFloatCube();
            }
            // Kind 19 comes only from BYTE_PAIR.
            case 19: {
                List registered = FlagRegistry.flags;
                return IntBooleanCubeFlags.INSTANCE.get().intBytePair();
            }
            // Only kind 20, from CHAR_BYTE_PAIR, reaches this branch, which returns the char-byte
            // pair value.
            default: {
                List registered = FlagRegistry.flags;
                return IntBooleanCubeFlags.INSTANCE.get().intCharBytePair();
            }
        }
    }
}
