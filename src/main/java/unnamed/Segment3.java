package unnamed;

public final class Segment3 {
    public Allocation buffer;
    public final long end;
    public boolean dirty;
    public final long start;
    public Segment3 next;

    public Segment3(long j) {
        this.start = j;
        this.end = j + ((long) 65536);
    }

    // Index in the allocation's backing array of an absolute position within this segment.
    public final int offsetOf(long pos) {
        long posInBuffer = pos - this.start;
        int offset = (int) posInBuffer;
        int bufferOffset = this.buffer.offset;

        return offset + bufferOffset;
    }
}
