/*
 * Turns the slice of data given by offset and length into bytes.
 */
package unnamed;

public interface BufferTransformer {
    byte[] transform(byte[] data, int offset, int length);
}
