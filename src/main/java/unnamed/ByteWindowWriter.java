/*
 * Writes byte ranges into a Buffer2 while keeping two counters in step: each write lowers
 * remaining and raises written by the same count. Unless the public fields are set directly, their
 * sum stays equal to the starting remaining.
 */
package unnamed;

public final class ByteWindowWriter {
    public int remaining;
    public int written;
    public final Buffer2 buffer;

    public ByteWindowWriter(Buffer2 buffer, int remaining) {
        this.buffer = buffer;
        this.remaining = remaining;
    }

    public final void write(byte[] bytes, int offset, int count) {
        this.buffer.write(bytes, offset, count);
        this.remaining -= count;
        this.written += count;
    }
}
