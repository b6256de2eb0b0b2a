package unnamed;

/** The memory, in bytes, that the camera kit may hold for its frames and buffers. */
public final class ByteBudget {
    public final long bytes;

    public ByteBudget(long bytes) {
        this.bytes = bytes;
    }
}
