/*
 * A pool of unused segments for reuse. The segments are kept in a stack linked through their next
 * field. byteCount counts 8192 for each pooled segment. take pops the top segment under the class
 * lock, or makes a new one when the pool is empty; recycle pushes a segment back.
 */
package unnamed;

/** Keeps unused segments so that their arrays are used again. */
public final class SegmentPool {
    static final long MAX_SIZE = 65536;
    static Segment2 next;
    static long byteCount;

    private SegmentPool() {
    }

    static Segment2 take() {
        synchronized (SegmentPool.class) {
            if (next != null) {
                Segment2 result = next;
                next = result.next;
                result.next = null;
                byteCount -= 8192;
                return result;
            }
        }
        return new Segment2();
    }

    static void recycle(Segment2 segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (SegmentPool.class) {
            // With MAX_SIZE 65536 and 8192 per segment, the pool holds at most eight segments; a
            // ninth recycled one is not kept.
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            segment.pos = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
