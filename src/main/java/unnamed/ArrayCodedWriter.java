/*
 * Writes bytes into a fixed window of a caller's array, advancing position from offset toward the
 * exclusive limit offset+length. A write that would go past the limit throws IOException instead.
 * checkNoSpaceLeft then confirms that the window was filled exactly.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes into the region of {@code length} bytes of an array that begins at {@code offset};
 * writing past its end fails.
 */
public final class ArrayCodedWriter extends CodedWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayCodedWriter(byte[] buffer, int offset, int length) {
        // ORing the three values gives a negative result if any one of them is negative: buffer
        // 10, offset 4 and length 8 give 10-12 = -2, which is rejected.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format(
                    "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    @Override
    public final void write(int b) throws IOException {
        if (position >= limit) {
            throw new IOException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = (byte) b;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // The length is compared with the space left, not with position+length, so the sum cannot
        // overflow; nothing is copied when the check fails.
        if (length > limit - position) {
            throw new IOException("Out of space: position " + position + ", limit " + limit + ", length " + length);
        }
        System.arraycopy(bytes, offset, buffer, position, length);
        position += length;
    }

    @Override
    public final void checkNoSpaceLeft() {
        if (position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
