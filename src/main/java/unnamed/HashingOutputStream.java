/*
 * Copies every written byte into a hasher from the given hashing function before passing it to the
 * wrapped stream, so the hash covers exactly what was written.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class HashingOutputStream extends FilterOutputStream {
    public final ByteWriter hasher;

    public HashingOutputStream(HashingFunction byteSource, OutputStream stream) {
        super(stream);
        // FilterOutputStream accepts null, so this call makes a null stream fail at construction.
        stream.getClass();
        this.hasher = byteSource.newHasher();
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void write(int i) throws IOException {
        this.hasher.writeByte(((byte)i));
        this.out.write(i);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.hasher.writeBytes(bytes, offset, length);
        this.out.write(bytes, offset, length);
    }
}
