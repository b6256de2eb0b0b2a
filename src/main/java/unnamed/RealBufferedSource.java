/*
 * Reads a DataSource2 through an in-memory Buffer2. Each read first calls request, which pulls
 * chunks of up to 8192 bytes from the source until the buffer holds enough, then takes bytes from
 * the buffer. A source that ends early shows up as false or -1, or as an EOFException from
 * require, readByteArray and the typed reads. After close, every request throws
 * IllegalStateException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A buffered source over a plain one: reads fill the buffer from the source 8192 bytes at a time. */
public final class RealBufferedSource implements BufferSource {
    public final Buffer2 buffer = new Buffer2();
    public final DataSource2 source;
    public boolean closed;

    public RealBufferedSource(DataSource2 source) {
        this.source = source;
    }

    /** Fills the buffer until it holds byteCount bytes; false when the source ends first. */
    private boolean request(long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192L) == -1L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void require(long byteCount) {
        if (!request(byteCount)) {
            // sneakyThrow lets the checked EOFException leave a method that does not declare it;
            // the returned type only satisfies the compiler.
            throw RealBufferedSource.<RuntimeException>sneakyThrow(new EOFException());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    private void readAll() {
        while (source.read(buffer, 8192L) != -1L) {}
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // Only one byte is required, so this returns what is already buffered, capped at
        // byteCount, instead of waiting for the full count. -1 means the source ended with nothing
        // buffered.
        if (!request(1)) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    @Override
    public int read(ByteBuffer sink) {
        if (!request(1)) {
            return -1;
        }
        byte[] bytes = new byte[(int) Math.min(sink.remaining(), buffer.size)];
        int count = buffer.read(bytes, 0, bytes.length);
        sink.put(bytes, 0, count);
        return count;
    }

    @Override
    public boolean exhausted() {
        return !request(1);
    }

    @Override
    public byte[] readByteArray(long byteCount) throws EOFException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            offset += buffer.read(result, offset, result.length - offset);
        }
        return result;
    }

    @Override
    public ByteString readByteString(long byteCount) {
        try {
            return new ByteString(readByteArray(byteCount));
        } catch (EOFException e) {
            throw RealBufferedSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public InputStream inputStream() {
        return new SourceInputStream(this);
    }

    /** Moves everything that is left in the source to the sink. */
    @Override
    public void readFully(BufferSink sink) {
        readAll();
        sink.write(buffer, buffer.size);
    }

    @Override
    public byte readByte() {
        require(1);
        return buffer.readByte();
    }

    @Override
    public short readShort() {
        require(2);
        // Masking with 0xff stops sign extension. For example, bytes 0x12 and 0xF4 give 0x12F4,
        // not a negative short.
        return (short) ((buffer.readByte() & 0xff) << 8 | (buffer.readByte() & 0xff));
    }

    @Override
    public int readInt() {
        require(4);
        return (buffer.readByte() & 0xff) << 24 | (buffer.readByte() & 0xff) << 16
                | (buffer.readByte() & 0xff) << 8 | (buffer.readByte() & 0xff);
    }

    @Override
    public int readIntLe() {
        // For example, bytes 01 00 00 00 read big-endian as 0x01000000 and reverse to 1.
        return Integer.reverseBytes(readInt());
    }

    /** True when the next bytes are those of byteString; reads ahead but consumes nothing. */
    @Override
    public boolean rangeEquals(ByteString byteString) {
        // The segments are read directly and nothing is consumed, but only after request has
        // buffered byteString.size() bytes.
        if (!request(byteString.size())) {
            return false;
        }
        Segment2 segment = buffer.head;
        int pos = segment.pos;
        for (int i = 0; i < byteString.size(); i++) {
            // Skips segments whose bytes are used up, that is, where pos equals limit.
            while (pos == segment.limit) {
                segment = segment.next;
                pos = segment.pos;
            }
            if (segment.data[pos++] != byteString.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    /** The next line without its "\n" or "\r\n", the rest of the source when no newline follows, or null at the end. */
    @Override
    public String readUtf8Line() {
        if (!request(1)) {
            return null;
        }
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (request(1)) {
            byte b = buffer.readByte();
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        byte[] bytes = line.toByteArray();
        // For "ab\r\n", the loop stops at '\n' holding "ab\r", and the trailing '\r' is dropped,
        // giving "ab".
        int length = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
        return new String(bytes, 0, length, IoUtil.UTF_8);
    }

    @Override
    public String readString(Charset charset) {
        // Drains the whole source into the buffer before decoding, so this returns only after the
        // source reports its end.
        readAll();
        return new String(buffer.readByteArray(), charset);
    }

    /** The number of bytes buffered now. */
    @Override
    public long size() {
        return buffer.size;
    }

    @Override
    public void skip(long byteCount) {
        // Each pass requires at least one buffered byte. A source that ends before byteCount bytes
        // are skipped therefore throws EOFException.
        while (byteCount > 0) {
            require(1);
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() {
        // A repeated close returns here, so the source is closed only once.
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        buffer.clear();
    }
}
