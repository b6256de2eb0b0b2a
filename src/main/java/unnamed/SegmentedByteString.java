/*
 * Immutable byte string that views the first byteCount bytes of a buffer's segment chain in place
 * instead of copying them. The constructor records each segment's data array, and in directory it
 * stores cumulative end offsets and in-segment start positions. segmentIndex binary-searches those
 * offsets to map a logical position to a segment. getByte, rangeEquals, prefixEquals, write and
 * hashCode walk the segments using this table, while the string forms and derivedCopy first
 * flatten through toByteString.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {

    public final transient byte[][] segments;

    /* First half: cumulative end offset of each segment; second half: start position inside each segment's data. */
    public final transient int[] directory;

    public SegmentedByteString(Buffer2 buffer, int byteCount) {
        super((byte[]) null);
        // Checks byteCount against the buffer's size before the segments are walked.
        BufferUtil.checkOffsetAndCount(buffer.size, 0, (long) byteCount);
        Segment2 segment = buffer.head;
        int counted = 0;
        int segmentCount = 0;
        while (true) {
            // The first pass counts how many segments cover byteCount, and the last of them may
            // extend past it; for example, segments of 5 and 8 bytes with byteCount 10 give
            // segmentCount 2.
            if (counted >= byteCount) {
                break;
            } else if (segment.limit != segment.pos) {
                counted += segment.limit - segment.pos;
                segmentCount++;
                segment = segment.next;
            } else {
                // An empty segment in the chain fails the constructor with an AssertionError.
                throw new AssertionError("s.limit == s.pos");
            }
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[(segmentCount + segmentCount)];
        Segment2 current = buffer.head;
        int offset = 0;
        int index = 0;
        while (offset < byteCount) {
            byte[][] segmentData = this.segments;
            segmentData[index] = current.data;
            offset += current.limit - current.pos;
            // The last end offset is clipped to byteCount, so in the example the directory becomes
            // [5, 10, p0, p1], where p0 and p1 are the segments' pos values.
            if (offset > byteCount) {
                offset = byteCount;
            }
            int[] offsets = this.directory;
            offsets[index] = offset;
            offsets[segmentData.length + index] = current.pos;
            // Each covered segment has shared set, as its data array is now also held here.
            current.shared = true;
            index++;
            current = current.next;
        }
    }

    @Override
    public final byte getByte(int pos) {
        BufferUtil.checkOffsetAndCount((long) this.directory[this.segments.length - 1], (long) pos, 1);
        int segment = segmentIndex(pos);
        int[] offsets = this.directory;
        byte[][] segmentData = this.segments;
        int segmentPos = offsets[segmentData.length + segment];
        // Subtracting the previous segment's end offset gives the position inside the segment, and
        // the segment's start is then added; with ends [5, 10] and a second start of 2, pos 7
        // falls in segment 1 and reads data[7 - 5 + 2] = data[4].
        return segmentData[segment][(pos - (segment == 0 ? 0 : offsets[segment - 1])) + segmentPos];
    }

    @Override
    public final void write(Buffer2 buffer) {
        int length = this.segments.length;
        int i = 0;
        int segmentOffset = 0;
        while (i < length) {
            int[] offsets = this.directory;
            int pos = offsets[length + i];
            int nextSegmentOffset = offsets[i];
            // The new Segment2 covers the same array from pos to pos plus this segment's length,
            // so no bytes are copied.
            Segment2 segment = new Segment2(this.segments[i], pos, (pos + nextSegmentOffset) - segmentOffset);
            Segment2 head = buffer.head;
            // An empty buffer gets a one-element circular list; otherwise the segment is pushed
            // after the current tail, head.prev.
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                head.prev.push(segment);
            }
            i++;
            segmentOffset = nextSegmentOffset;
        }
        // After the loop segmentOffset equals the total size, which is added to the buffer once.
        buffer.size += (long) segmentOffset;
    }

    @Override
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range arguments give false instead of an exception.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int segment = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            // The sum reduces to directory[segment] - offset, the bytes left in this segment from
            // offset, capped by byteCount; with ends [5, 10], offset 3 and byteCount 4, the step
            // is 2, then 2 more come from segment 1.
            int step = Math.min(byteCount, (this.directory[segment] - segmentOffset) + segmentOffset + (-offset));
            int[] offsets = this.directory;
            byte[][] segmentData = this.segments;
            int segmentPos = offsets[segmentData.length + segment];
            if (!BufferUtil.rangeEquals(segmentData[segment], (offset - segmentOffset) + segmentPos, other, otherOffset, step)) {
                return false;
            }
            offset += step;
            otherOffset += step;
            byteCount -= step;
            segment++;
        }
        return true;
    }

    public final int segmentIndex(int pos) {
        // The search is for pos + 1, so a position equal to an end offset lands in the next
        // segment: pos 5 searches 6, misses with insertion point 1, and ~(-2) gives 1, while pos 4
        // finds 5 at index 0.
        int binarySearch = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }

    @Override
    public final String encodeAsString() {
        return toByteString().encodeAsString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString other = (ByteString) obj;
            // Any ByteString with the same size and contents is equal, not only another segmented
            // one.
            if (other.size() == size()) {
                if (prefixEquals(other, size())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String formatAsString() {
        return toByteString().formatAsString();
    }

    public final ByteString toByteString() {
        int[] offsets = this.directory;
        int length = this.segments.length;
        byte[] result = new byte[offsets[length - 1]];
        int i = 0;
        int segmentOffset = 0;
        while (i < length) {
            int[] directoryOffsets = this.directory;
            int pos = directoryOffsets[length + i];
            int nextSegmentOffset = directoryOffsets[i];
            System.arraycopy(this.segments[i], pos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            i++;
            segmentOffset = nextSegmentOffset;
        }
        return new ByteString(result);
    }

    @Override
    public final int hashCode() {
        int cached = this.hash;
        // Zero marks the hash as not yet computed, so a hash that really is 0 is recomputed on
        // each call.
        if (cached != 0) {
            return cached;
        }
        int length = this.segments.length;
        int i = 0;
        int segmentOffset = 0;
        int result = 1;
        while (i < length) {
            byte[] segmentData = this.segments[i];
            int[] offsets = this.directory;
            int pos = offsets[length + i];
            int nextSegmentOffset = offsets[i];
            int limit = (nextSegmentOffset - segmentOffset) + pos;
            while (pos < limit) {
                // Same fold as Arrays.hashCode over the concatenated bytes: start at 1, then
                // multiply by 31 and add each signed byte.
                result = (result * 31) + segmentData[pos];
                pos++;
            }
            i++;
            segmentOffset = nextSegmentOffset;
        }
        this.hash = result;
        return result;
    }

    @Override
    public final ByteString derivedCopy() {
        return toByteString().derivedCopy();
    }

    @Override
    public final boolean prefixEquals(ByteString other, int byteCount) {
        // Returns false when this string is shorter than byteCount; otherwise it compares segment
        // by segment from position 0, passing each range to other.rangeEquals.
        if (size() - byteCount < 0) {
            return false;
        }
        int segment = segmentIndex(0);
        int offset = 0;
        int otherOffset = 0;
        while (byteCount > 0) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int step = Math.min(byteCount, (this.directory[segment] - segmentOffset) + segmentOffset + (-offset));
            int[] offsets = this.directory;
            byte[][] segmentData = this.segments;
            int segmentPos = offsets[segmentData.length + segment];
            if (!other.rangeEquals(otherOffset, segmentData[segment], (offset - segmentOffset) + segmentPos, step)) {
                return false;
            }
            offset += step;
            otherOffset += step;
            byteCount -= step;
            segment++;
        }
        return true;
    }

    @Override
    public final String toString() {
        return toByteString().toString();
    }
}
