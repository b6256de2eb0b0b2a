/*
 * Turns outgoing bytes into buffers and passes them to a transport sink. writeBytes fills the
 * current buffer and sends it each time it is full; writeFrame puts a five-byte header before a
 * list of filled buffers, sends all but the last and keeps the last as current; flushBuffer sends
 * the current buffer with end-of-stream and flush flags. The pendingFrames counter goes with each
 * delivery and is reset by the last two. drainTo copies one message stream into an output stream.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MessageFramer implements Framer {
    public ByteWindowWriter currentBuffer;
    public final byte[] headerScratch;
    public boolean headerSent;
    public int messageType;
    /**
     * Set to 1 by writeFrame and to 0 by flushBuffer, each time after it has been passed to the
     * transport.
     */
    public int pendingFrames;
    public int messageSeqNo;
    public long pendingBytes;
    public Compressor compressor;
    public final InterceptorChain statsTraceCtx;
    public final FrameSink transport;
    public final SinkOutputStream sink;

    public MessageFramer(FrameSink transport, InterceptorChain statsTraceContext) {
        this.messageType = -1;
        this.compressor = IdentityCodec.INSTANCE;
        this.sink = new SinkOutputStream(this);
        this.headerScratch = new byte[5];
        this.messageSeqNo = -1;
        this.transport = transport;
        Checks.checkNotNull(statsTraceContext, "statsTraceCtx");
        this.statsTraceCtx = statsTraceContext;
    }

    /** Writes the stream's message to the output and returns the number of bytes written. */
    public static int drainTo(InputStream inputStream, OutputStream outputStream) {
        try {
            // A stream of any other class fails this cast, and the ClassCastException leaves
            // through sneakyThrow.
            ProtoBackedInputStream pbis = (ProtoBackedInputStream) inputStream;
            MessageLite messageLite = pbis.message;
            int num = 0;
            if (messageLite != null) {
                num = ((GeneratedMessage2) messageLite).getSerializedSize();
                ((ProtoMessage) pbis.message).writeTo(outputStream);
                // Cleared after writing so the message is not serialized a second time; the return
                // is the size read just before writing.
                pbis.message = null;
            } else {
                InputStream currStream = pbis.buffer;
                if (currStream != null) {
                    CopyOptions copyOptions = StreamCopier.DEFAULT_OPTIONS;
                    Checks.checkNotNull(outputStream, "outputStream cannot be null!");
                    byte[] buf = new byte[8192];
                    long t = 0L;
                    // Copies in 8192-byte chunks until read returns -1; the long total is then
                    // narrowed to int.
                    while (true) {
                        int i2 = currStream.read(buf);
                        if (i2 == -1) {
                            break;
                        }
                        outputStream.write(buf, 0, i2);
                        t += i2;
                    }
                    num = (int) t;
                    pbis.buffer = null;
                }
            }
            return num;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void writeFrame(BufferingOutputStream frame, boolean flush) {
        int len = 0;
        // 5-byte header: a flag byte followed by the payload length
        ByteBuffer headerBuffer = ByteBuffer.wrap(this.headerScratch);
        headerBuffer.put(flush ? (byte) 1 : (byte) 0);
        for (ByteWindowWriter buffer : frame.buffers) {
            len += buffer.written;
        }
        // Example: buffers holding 100 and 28 bytes with flag 1 give header bytes 1, 0, 0, 0, 128,
        // the length in big-endian order.
        headerBuffer.putInt(len);
        ByteWindowWriter w2 = BufferUtils.createBufferPool(5);
        w2.write(headerScratch, 0, headerBuffer.position());
        // An empty payload leaves the header alone as the current buffer, to be sent by a later
        // flushBuffer.
        if (len == 0) {
            this.currentBuffer = w2;
            return;
        }
        ((TransportFrameSink) this.transport).deliverFrame(w2, false, false, this.pendingFrames - 1);
        this.pendingFrames = 1;
        List<ByteWindowWriter> frameBuffers = frame.buffers;

        // len > 0 means the list is non-empty; every buffer but the last goes out now, and the
        // last waits as currentBuffer.
        for (int i = 0; i < frameBuffers.size() - 1; ++i) {
            ByteWindowWriter b = frameBuffers.get(i);
            ((TransportFrameSink) this.transport).deliverFrame(b, false, false, 0);
        }

        this.currentBuffer = frameBuffers.get(frameBuffers.size() - 1);
        this.pendingBytes = len;
    }

    public final void flushBuffer(boolean endOfStream, boolean flush) {
        ByteWindowWriter buf = this.currentBuffer;
        // Cleared before delivery so later writes start a fresh buffer instead of appending to the
        // one handed off.
        this.currentBuffer = null;
        ((TransportFrameSink) this.transport).deliverFrame(buf, endOfStream, flush, this.pendingFrames);
        this.pendingFrames = 0;
    }

    public final void writeBytes(byte[] src, int off, int len) {
        while (len > 0) {
            // Example: 10 bytes with 4 left in the current buffer copy 4, send the full buffer,
            // then request a new one for the remaining 6.
            if (this.currentBuffer != null && this.currentBuffer.remaining == 0) {
                this.flushBuffer(false, false);
            }

            if (this.currentBuffer == null) {
                this.currentBuffer = BufferUtils.createBufferPool(len);
            }

            int toWrite = Math.min(len, this.currentBuffer.remaining);
            this.currentBuffer.write(src, off, toWrite);
            off += toWrite;
            len -= toWrite;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is rethrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
