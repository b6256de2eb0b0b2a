package unnamed;

/**
 * A segment of a buffered byte stream.
 *
 * <p>Each segment is a circularly-linked list node referencing the following and
 * preceding segments.
 *
 * <p>The underlying byte arrays of segments may be shared between segments. When a
 * segment's byte array is shared its byte data may not be changed.
 */
public final class Segment2 {

    /** The next byte of application data byte to read in this segment. */
    public int pos;

    /** The first byte of available data ready to be written to. */
    public int limit;

    /** True if other segments use the same byte array. */
    public boolean shared;

    public final byte[] data;
    public final boolean owner;

    public Segment2 next;
    public Segment2 prev;

    public Segment2() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment2(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = true;
        this.owner = false;
    }

    /**
     * Removes this segment from a circular linked list, and returns its successor (or
     * null if this segment was the last).
     */
    public final Segment2 pop() {
        // Read before the links are cleared; a segment whose next is itself is the only node, so
        // null is returned.
        Segment2 ret = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return ret;
    }

    /**
     * Moves {@code byteCount} bytes from this segment to {@code sink}.
     */
    public final void writeTo(Segment2 sink, int byteCount) {
        // Only a segment that owns its array may receive bytes; a shared array can't be written.
        if (!sink.owner) throw new IllegalArgumentException();
        // Segments hold at most 8192 bytes.
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            // Fails only if the readable bytes plus the new ones exceed 8192. For example, pos
            // 5000, limit 8000 and byteCount 1000 needs 9000, but only 4000 after shifting, so it
            // fits.
            if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
            // Moves the unread bytes to index 0. This is refused when shared, because other
            // segments read the same array.
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    /**
     * Returns a new {@link Segment2} that shares the underlying byte array with this. This also
     * marks the current segment as shared.
     */
    public final Segment2 share() {
        // Marked before the copy is returned, so writeTo won't shift bytes the new segment still
        // reads.
        this.shared = true;
        return new Segment2(data, pos, limit);
    }

    /**
     * Inserts the segment into the list immediately following {@code this}.
     *
     * @param segment the new successor
     */
    public final void push(Segment2 segment) {
        segment.prev = this;
        // Reads this.next before it is overwritten below; keep this order.
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }
}
