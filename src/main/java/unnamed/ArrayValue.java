/*
 * Marks an object with one of nine integer kinds, chosen by which constructor runs, and close()
 * checks that kind. The array passed to a constructor is never stored, so only the choice of
 * overload matters. Shared constants cover the common kinds, and EMPTY is the kind 0 value.
 */
package unnamed;

import java.io.Closeable;

public final class ArrayValue implements Closeable {

    /**
     * Casting null to an array type picks the overload and so the kind: byte[][] gives 7, float[]
     * 6, boolean[] 5, int[] 4, short[] 3, char[] 2 and byte[] 1.
     */
    public static final ArrayValue EMPTY_2D_BYTE = new ArrayValue((byte[][]) null);
    public static final ArrayValue FLOAT_ARRAY = new ArrayValue((float[]) null);
    public static final ArrayValue BOOLEAN_ARRAY = new ArrayValue((boolean[]) null);
    public static final ArrayValue INT_ARRAY = new ArrayValue((int[]) null);
    public static final ArrayValue SHORT_ARRAY = new ArrayValue((short[]) null);
    public static final ArrayValue CHAR_ARRAY = new ArrayValue((char[]) null);
    public static final ArrayValue BYTE_ARRAY = new ArrayValue((byte[]) null);
    public static final ArrayValue EMPTY = new ArrayValue();

    /**
     * Set once by the constructor. 0 means no array was given; 1 to 8 name the overload that was
     * used.
     */
    private int kind;

    private ArrayValue(byte[] bArr) {
        this.kind = 1;
    }

    public ArrayValue(byte[][] bArr) {
        this.kind = 7;
    }

    public ArrayValue(char[] cArr) {
        this.kind = 2;
    }

    public ArrayValue() {
        this.kind = 0;
    }

    public ArrayValue(char[][] cArr) {
        this.kind = 8;
    }

    public ArrayValue(float[] fArr) {
        this.kind = 6;
    }

    public ArrayValue(int[] iArr) {
        this.kind = 4;
    }

    public ArrayValue(short[] sArr) {
        this.kind = 3;
    }

    public ArrayValue(boolean[] zArr) {
        this.kind = 5;
    }


    @Override
    public final void close() {
        // Kind 0 and kinds 2 and up do nothing. Kind 1 only reads the static
        // SnapModeFragmentPeer.LOG_SITE into a local, which loads that class the first time it
        // happens.
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                Logger2 logger2 = SnapModeFragmentPeer.LOG_SITE;
                break;
            }
            default:
                return;
        }
    }

}
