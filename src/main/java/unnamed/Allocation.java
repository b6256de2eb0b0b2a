package unnamed;

/** A slice of a shared byte array: offset bytes in, as long as the pool's allocation size. */
public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
