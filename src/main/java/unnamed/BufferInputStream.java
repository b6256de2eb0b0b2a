/*
 * Adapts a ByteBufferWriter to the InputStream API. Bytes are pulled out by calling writeBytes
 * with the destination array, the buffer's size field is reported as the available count, and
 * closing the stream closes the buffer.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream implements ReadableBuffer {

    public final ByteBufferWriter buffer;


    public BufferInputStream(ByteBufferWriter buffer) {

        Checks.checkNotNull(buffer, "buffer");
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return ((ByteBufferBase) this.buffer).size;
    }

    @Override
    public final void close() {
        this.buffer.close();
    }

    @Override
    public final int read() {

        // A size of zero means end of stream, so -1 is returned before the buffer is touched.
        if (((ByteBufferBase) this.buffer).size == 0) {
            return -1;
        }
        byte[] one = new byte[1];
        this.buffer.writeBytes(one, 0, 1);
        // Masking with 0xFF turns the signed byte into the 0..255 range that InputStream requires,
        // so byte -1 becomes 255.
        return one[0] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) {

        if (((ByteBufferBase) this.buffer).size == 0) {
            return -1;
        }
        // The request is capped at the number of bytes held, so asking for 100 bytes with 30
        // buffered copies 30 bytes and returns 30.
        len = Math.min(((ByteBufferBase) this.buffer).size, len);
        this.buffer.writeBytes(b, off, len);
        return len;
    }
}
