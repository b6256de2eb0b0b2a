/*
 * Keeps bytes in a circular doubly linked list of segments of at most 8192 bytes each. Writes
 * append at the tail segment (head.prev) and reads consume from head, advancing pos. A segment
 * emptied by a read or skip is unlinked and returned to SegmentPool. size must always equal the
 * sum of limit minus pos over all segments, so every method adjusts it together with the segments
 * it touches.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A growable run of bytes in a ring of segments. It is both a source and a sink: bytes written
 * at its end are read from its front, and moving bytes between buffers moves whole segments.
 */
public final class Buffer2 implements BufferSink, DataSource2 {
    public Segment2 head;
    public long size;

    /** Returns a segment with room at the end of this buffer, adding one when needed. */
    public final Segment2 writableSegment(int minimumCapacity) {
        if (head == null) {
            head = SegmentPool.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        Segment2 tail = head.prev;
        // A new segment is added when the tail lacks room or its owner flag is false. For example,
        // a tail at limit 8000 asked for 500 bytes gets a fresh segment.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail.push(SegmentPool.take());
            tail = tail.next;
        }
        return tail;
    }

    public final Buffer2 write(byte[] source, int offset, int byteCount) {
        BufferUtil.checkOffsetAndCount(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            Segment2 tail = writableSegment(1);
            // Copies only what fits in the tail. Writing 500 bytes onto a tail at limit 8000 puts
            // 192 there; the next pass, asking for 1 byte of room, gets a new segment for the
            // other 308.
            int toCopy = Math.min(limit - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    public final Buffer2 write(ByteString byteString) {
        byteString.write(this);
        return this;
    }

    public final Buffer2 writeByte(int b) {
        Segment2 tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public final Buffer2 writeUtf8(String string) {
        return writeUtf8(string, 0, string.length());
    }

    /** Writes the characters from beginIndex to endIndex as UTF-8. */
    public final Buffer2 writeUtf8(String string, int beginIndex, int endIndex) {
        byte[] bytes = string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    public final Buffer2 writeUtf8CodePoint(int codePoint) {
        // toChars yields one char, or a surrogate pair above the basic plane, so one call writes
        // one to four UTF-8 bytes.
        return writeUtf8(new String(Character.toChars(codePoint)));
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    @Override
    public final void write(Buffer2 source, long byteCount) {
        if (source == this) {
            // Moving a buffer into itself would unlink segments from the same ring it appends to.
            throw new IllegalArgumentException("source == this");
        }
        BufferUtil.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            Segment2 segment = source.head;
            int toMove = (int) Math.min(byteCount, segment.limit - segment.pos);
            // A head segment only partly wanted has its bytes copied into this buffer's tail. A
            // segment taken whole is unlinked from source and relinked as this ring's tail,
            // without copying.
            if (toMove < segment.limit - segment.pos) {
                Segment2 tail = writableSegment(toMove);
                segment.writeTo(tail, toMove);
            } else {
                source.head = segment.pop();
                if (head == null) {
                    head = segment;
                    segment.next = segment;
                    segment.prev = segment;
                } else {
                    head.prev.push(segment);
                }
            }
            source.size -= toMove;
            size += toMove;
            byteCount -= toMove;
        }
    }

    /** Moves up to byteCount bytes into sink; returns how many, or -1 when this buffer is empty. */
    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0) {
            return -1L;
        }
        // Clamps to what is held, so asking for 100 bytes from a 40-byte buffer moves 40 and
        // returns 40.
        byteCount = Math.min(byteCount, size);
        sink.write(this, byteCount);
        return byteCount;
    }

    /** Reads up to byteCount bytes into sink; returns how many, or -1 when this buffer is empty. */
    public final int read(byte[] sink, int offset, int byteCount) {
        BufferUtil.checkOffsetAndCount(sink.length, offset, byteCount);
        Segment2 segment = head;
        if (segment == null) {
            return -1;
        }
        // Copies only from the head segment, so it can return fewer bytes than asked even when
        // more are buffered. Callers loop, as readByteArray does.
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        size -= toCopy;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return toCopy;
    }

    public final byte readByte() {
        if (size == 0) {
            throw new IllegalStateException("size == 0");
        }
        Segment2 segment = head;
        byte b = segment.data[segment.pos++];
        size--;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    public final byte[] readByteArray() {
        byte[] result = new byte[(int) size];
        int offset = 0;
        while (offset < result.length) {
            offset += read(result, offset, result.length - offset);
        }
        return result;
    }

    public final ByteString readByteString() {
        return new ByteString(readByteArray());
    }

    public final String readUtf8() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Discards byteCount bytes from the front of this buffer. */
    public final void skip(long byteCount) {
        while (byteCount > 0) {
                if (head == null) {
                    throw new IllegalStateException("skip past the end");
                }
                // Skips at most what the head segment holds, then moves to the next segment.
                // Skipping more than size ends in the exception above once the segments run out.
                int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
                size -= toSkip;
                byteCount -= toSkip;
                head.pos += toSkip;
                if (head.pos == head.limit) {
                    Segment2 toRecycle = head;
                    head = toRecycle.pop();
                    SegmentPool.recycle(toRecycle);
                }
            }
    }

    public final void clear() {
        skip(size);
    }

    @Override
    public final Timeout timeout() {
        // The bytes are already in memory, so there is no wait to time, nothing to flush and
        // nothing to release on close.
        return Timeout.NONE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return "Buffer2[size=" + size + "]";
    }
}
