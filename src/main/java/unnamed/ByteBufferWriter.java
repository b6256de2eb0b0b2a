/*
 * Contract for a closable byte sink with a fixed capacity and a remaining count, which can hand
 * out a sub-writer through slice.
 */
package unnamed;

import java.io.Closeable;

public interface ByteBufferWriter extends Closeable {
    ByteBufferWriter slice(final int remaining);
    void writeBytes(byte[] bytes, int startIndex, int count);
    int remaining();
    int capacity();
    /**
     * Redeclared without IOException, so callers need not catch it.
     */
    @Override
    void close();
}
