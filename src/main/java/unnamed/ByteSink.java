/*
 * Abstract ByteWriter that leaves writeBytes(buffer, offset, length) to each subclass.
 */
package unnamed;

public abstract class ByteSink implements ByteWriter {
    @Override // unnamed.ByteWriter
    public abstract void writeBytes(byte[] buffer, int offset, int length);
}
