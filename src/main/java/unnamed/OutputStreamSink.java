/*
 * Drains bytes from a segmented Buffer2 into a plain OutputStream, checking a Timeout before each
 * segment is written. Fully consumed segments are unlinked from the buffer and returned to
 * SegmentPool. Every failure from the stream is rethrown unchanged without being declared.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements BufferSink {
    public final OutputStream stream;
    public final Timeout timeout;

    public OutputStreamSink(Timeout timeout2, OutputStream outputStream) {
        this.timeout = timeout2;
        this.stream = outputStream;
    }

    @Override
    public final void write(Buffer2 buffer, long j) {
        try {
            BufferUtil.checkOffsetAndCount(buffer.size, 0L, j);
            // For j = 10 with a head segment holding 6 readable bytes, the first pass writes 6,
            // empties and recycles that segment, and the second writes 4 from the next one.
            while (j > 0) {
                this.timeout.throwIfReached();
                Segment2 segment2 = buffer.head;
                // The cast is lossless because the minimum never exceeds a segment's int-sized
                // readable span.
                int min = (int) Math.min(j, (long) (segment2.limit - segment2.pos));
                this.stream.write(segment2.data, segment2.pos, min);
                // Positions and sizes change only after stream.write returns, so a failed write
                // leaves the buffer still describing the unsent bytes.
                segment2.pos += min;
                long j2 = (long) min;
                j -= j2;
                buffer.size -= j2;
                if (segment2.pos == segment2.limit) {
                    buffer.head = segment2.pop();
                    SegmentPool.recycle(segment2);
                }
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
