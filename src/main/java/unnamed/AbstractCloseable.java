/*
 * Gives ByteBufferWriter implementations a close method that does nothing, for subclasses to
 * inherit.
 */
package unnamed;

public abstract class AbstractCloseable implements ByteBufferWriter {
    @Override
    public void close() {
    }
}
