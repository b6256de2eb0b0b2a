package unnamed;

/** Shared byte arrays. */
public final class ByteArrays {
    /** The empty array, for bodies and results that hold no bytes. */
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
