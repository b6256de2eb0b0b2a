/*
 * InputStream view over a buffered source. Reads drain its buffer and refill it from the
 * underlying source in chunks of up to 8192 bytes when it is empty. Closing the stream closes the
 * source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final RealBufferedSource source;

    public SourceInputStream(final RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        if (this.source.closed) throw new IOException("closed");
        // Masking with 255 returns the byte as a value from 0 to 255; byte -1 becomes 255, which
        // leaves -1 free to mean end of stream.
        if (this.source.buffer.size == 0 && this.source.source.read(this.source.buffer, 8192L) == -1L) return -1;
        return this.source.buffer.readByte() & 255;
    }

    @Override
    public final int read(final byte[] data, final int offset, final int byteCount) throws IOException {
        if (this.source.closed) throw new IOException("closed");
        BufferUtil.checkOffsetAndCount(data.length, offset, byteCount);
        // Refills at most once per call, so a read can return fewer bytes than requested even
        // though more may arrive later.
        if (this.source.buffer.size == 0 && this.source.source.read(this.source.buffer, 8192L) == -1L) return -1;
        return this.source.buffer.read(data, offset, byteCount);
    }

    @Override
    public final int available() throws IOException {
        if (this.source.closed) throw new IOException("closed");
        // Counts only bytes already in the buffer, capped at Integer.MAX_VALUE.
        return (int) Math.min(this.source.buffer.size, Integer.MAX_VALUE);
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }
}
