/*
 * Sink for single bytes or array slices that also exposes a Digest buffer.
 */
package unnamed;

public abstract interface ByteWriter
{
    public abstract Digest buffer();

    public abstract void writeByte(byte b);

    public abstract void writeBytes(byte[] data, int offset, int byteCount);
}
