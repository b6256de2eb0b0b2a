/*
 * Holds one shared zero-length byte array, EMPTY.
 */
package unnamed;

public final class EmptyBytes2 {
    public static final byte[] EMPTY;

    static {
        EMPTY = new byte[0];
    }
}
