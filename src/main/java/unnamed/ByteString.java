/*
 * Wraps a byte array and offers UTF-8 and hexadecimal views, range comparison, and equality by
 * content with a cached hash. of(byte[]), toByteArray and derivedCopy each copy the array. The
 * public constructor stores the array it is given as it is.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes. */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] bytes;
    public transient int hash;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString of(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    /** The UTF-8 bytes of text, as encodeUtf8. */
    public static ByteString of(String text) {
        return encodeUtf8(text);
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    public byte getByte(int pos) {
        return bytes[pos];
    }

    public final byte byteAt(int pos) {
        return getByte(pos);
    }

    public void write(Buffer2 buffer) {
        buffer.write(bytes, 0, bytes.length);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // The bounds are checked first, so a range that runs past either array gives false instead
        // of throwing: offset 3 with byteCount 4 on 5 bytes fails, because 3 > 5 - 4.
        return offset >= 0 && offset <= bytes.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && BufferUtil.rangeEquals(bytes, offset, other, otherOffset, byteCount);
    }

    public boolean prefixEquals(ByteString other, int byteCount) {
        // Compares the first byteCount bytes of other with this string's first bytes; if either is
        // shorter than byteCount, the result is false.
        return other.rangeEquals(0, bytes, 0, byteCount);
    }

    /** The bytes decoded as UTF-8. */
    public String encodeAsString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The bytes as lowercase hexadecimal. */
    public String formatAsString() {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte becomes two digits, high half first; the 0xf masks drop the sign bits of
            // the shift, so byte -1 gives "ff".
            result.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return result.toString();
    }

    public ByteString derivedCopy() {
        return new ByteString(bytes.clone());
    }

    @Override
    public boolean equals(Object obj) {
        // Equal sizes are checked first, so a match over the whole length means the contents are
        // identical.
        return obj == this || (obj instanceof ByteString && ((ByteString) obj).size() == bytes.length
                && ((ByteString) obj).rangeEquals(0, bytes, 0, bytes.length));
    }

    @Override
    public int hashCode() {
        int result = hash;
        // A hash of 0 means not yet computed, so contents whose hash is 0 are hashed again on
        // every call.
        return result != 0 ? result : (hash = Arrays.hashCode(bytes));
    }

    @Override
    public String toString() {
        return "[hex=" + formatAsString() + "]";
    }
}
