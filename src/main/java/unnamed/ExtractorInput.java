package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Media bytes read in order from a DataSource, from a known position. Bytes can be peeked ahead of
 * the read position; peeked bytes are kept and handed out again by the next reads.
 */
public final class ExtractorInput {

    private final DataSource source;
    /** The position in the stream of the next byte to be read. */
    public long position;
    /** The length of the stream, or -1 when it isn't known. */
    public final long length;
    /** How far ahead of position the next peek starts; setting it to 0 peeks from position again. */
    public int peekPosition;
    private byte[] peekBuffer = new byte[8192];
    private int peekLength;

    public ExtractorInput(DataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    public final long getPeekPosition() {
        return position + peekPosition;
    }

    /** Reads up to length bytes; returns how many were read, or -1 at the end of the input. */
    public final int read(byte[] target, int offset, int length) throws IOException {
        int count = Math.min(peekLength, length);
        if (count > 0) {
            System.arraycopy(peekBuffer, 0, target, offset, count);
            consumePeeked(count);
        } else {
            count = source.read(target, offset, length);
            if (count == -1) {
                return -1;
            }
        }
        position += count;
        return count;
    }

    /**
     * Reads exactly length bytes. Returns false when the input ends before the first byte and
     * allowEndOfInput is set; an end anywhere else throws EOFException.
     */
    public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        int done = 0;
        while (done < length) {
            int count = read(target, offset + done, length - done);
            if (count == -1) {
                if (done == 0 && allowEndOfInput) {
                    return false;
                }
                throw new EOFException();
            }
            done += count;
        }
        return true;
    }

    public final void skipFully(int length) throws IOException {
        skipFully(length, false);
    }

    public final boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        return readFully(new byte[length], 0, length, allowEndOfInput);
    }

    /** Peeks exactly length bytes from the peek position and moves the peek position past them. */
    public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by length bytes, buffering the bytes that it passes. */
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int end = peekPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int count = source.read(peekBuffer, peekLength, end - peekLength);
            if (count == -1) {
                if (peekLength == peekPosition && allowEndOfInput) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += count;
        }
        peekPosition = end;
        return true;
    }

    private void consumePeeked(int count) {
        peekLength -= count;
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekLength);
        peekPosition = Math.max(0, peekPosition - count);
    }
}
