package unnamed;

public final class ChunkBuffer {
    public byte[] buffer;
    public int readIndex;
    public int writeIndex;
    public int size;
    public int mark;

    public ChunkBuffer() {
        // buffer starts as a shared empty array rather than null, and all indices start at 0.
        buffer = EmptyBytes2.EMPTY;
    }
}
