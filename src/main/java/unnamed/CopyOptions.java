package unnamed;

/** How a stream is copied: the size of the buffer that each read fills. */
public final class CopyOptions {
    public final int bufferSize;

    public CopyOptions(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
