/*
 * Abstract base for byte digests: subclasses supply the bytes, length and leading int, and this
 * class derives equality, hashing and a lowercase hex string from them.
 */
package unnamed;

public abstract class Digest {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract boolean matches(Digest Digest);

    public abstract byte[] getBytes();

    public abstract int getLeadingInt();

    public abstract int getLength();

    public byte[] getRawBytes() {
        return getBytes();
    }

    @Override
    public final boolean equals(Object obj) {
        // Lengths are compared first, so matches is only reached for a digest of the same length.
        if ((obj instanceof Digest) && (getLength() == ((Digest) obj).getLength() && matches((Digest) obj))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // When getLength() is at least 32 the subclass's leading int is the hash; otherwise the
        // bytes are packed with byte 0 lowest, so bytes {0x01, 0x02} give 0x0201, which is 513.
        if (getLength() >= 32) {
            return getLeadingInt();
        }
        byte[] rawBytes = getRawBytes();
        int i = rawBytes[0] & 255;
        for (int i2 = 1; i2 < rawBytes.length; i2++) {
            i |= (rawBytes[i2] & 255) << (i2 * 8);
        }
        return i;
    }

    @Override
    public final String toString() {
        byte[] rawBytes = getRawBytes();
        StringBuilder stringBuilder = new StringBuilder(rawBytes.length + rawBytes.length);
        for (byte b : rawBytes) {
            char[] cArr = HEX_DIGITS;
            // Each byte yields two hex chars, high nibble first; masking after the shift keeps
            // negative bytes right, so -1 prints as "ff".
            stringBuilder.append(cArr[(b >> 4) & 15]);
            stringBuilder.append(cArr[b & 15]);
        }
        return stringBuilder.toString();
    }
}
