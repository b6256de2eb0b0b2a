/*
 * Abstract base whose subclasses return their content as a byte array from getBytes.
 */
package unnamed;

public abstract class BytesSource<T> {
    public abstract byte[] getBytes();
}
