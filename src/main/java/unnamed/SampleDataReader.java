package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The bytes of one track's samples, addressed by their absolute position in everything written
 * since the last reset. Bytes before the first kept sample can be dropped.
 */
public final class SampleDataReader {
    /** For reading sample headers (encryption data, sizes) out of the bytes. */
    public final ByteBuffer2 scratch = new ByteBuffer2(32);
    private byte[] data = new byte[4096];
    /** Absolute position of data[0]. */
    private long firstPosition;
    public long totalBytesWritten;

    private void ensureRoom(int length) {
        int used = (int) (totalBytesWritten - firstPosition);
        if (used + length > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, used + length));
        }
    }

    public void append(byte[] source, int offset, int length) {
        ensureRoom(length);
        System.arraycopy(source, offset, data, (int) (totalBytesWritten - firstPosition), length);
        totalBytesWritten += length;
    }

    /** Reads up to length bytes from the input; -1 at its end where allowed, else EOFException. */
    public int append(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        ensureRoom(length);
        int read = input.read(data, (int) (totalBytesWritten - firstPosition), length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        totalBytesWritten += read;
        return read;
    }

    public void readBytes(long absolutePosition, byte[] target, int length) {
        System.arraycopy(data, (int) (absolutePosition - firstPosition), target, 0, length);
    }

    public void readToBuffer(long absolutePosition, ByteBuffer target, int length) {
        target.put(data, (int) (absolutePosition - firstPosition), length);
    }

    /** Drops the bytes before the given absolute position. */
    public void discardTo(long absolutePosition) {
        int drop = (int) (absolutePosition - firstPosition);
        if (drop <= 0) {
            return;
        }
        int kept = (int) (totalBytesWritten - absolutePosition);
        System.arraycopy(data, drop, data, 0, kept);
        firstPosition = absolutePosition;
    }

    public void reset() {
        firstPosition = 0;
        totalBytesWritten = 0;
    }
}
