/*
 * One shared zero-length byte array; having no elements, it cannot change.
 */
package unnamed;

public final class EmptyBytes {
    public static final byte[] EMPTY_BYTES = {};
}
