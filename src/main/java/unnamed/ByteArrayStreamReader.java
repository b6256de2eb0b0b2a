/*
 * Feeds bytes from a fixed array to a ByteBufferWriter and moves the offset forward by each
 * requested length; read always returns 0.
 */
package unnamed;

public final class ByteArrayStreamReader extends StreamReader {
    public final byte[] data;
    public int offset;

    public ByteArrayStreamReader(int offset, byte[] data) {
        this.data = data;
        this.offset = offset;
    }

    @Override
    public final int read(ByteBufferWriter byteBufferWriter, int length) {
        byteBufferWriter.writeBytes(this.data, this.offset, length);
        this.offset += length;
        return 0;
    }
}
