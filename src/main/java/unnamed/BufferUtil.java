/*
 * Static helpers for checking a range against a size and for comparing byte ranges of two arrays.
 */
package unnamed;

import java.nio.charset.Charset;

public final class BufferUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either is; size - offset < byteCount avoids
        // overflowing offset + byteCount. Example: size 10, offset 8, count 3 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset,
                    byteCount));
        }
    }

    /**
     * Does no bounds checking of its own, so out-of-range offsets throw from the array access; a
     * byteCount of zero returns true.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }
}
