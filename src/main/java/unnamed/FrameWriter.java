package unnamed;

import java.io.IOException;

/**
 * Writes HTTP/2 frames of a connection to its sink: each frame is a 9-byte header (24-bit payload
 * length, type, flags, 31-bit stream id) followed by its payload, flushed at once.
 */
public final class FrameWriter {
    public static final int TYPE_RST_STREAM = 3;
    public static final int TYPE_PING = 6;
    public static final int TYPE_WINDOW_UPDATE = 8;

    public final BufferSink sink;

    public FrameWriter(BufferSink sink) {
        this.sink = sink;
    }

    /** A PING frame on stream 0 carrying the two 32-bit payload words. */
    public final synchronized void ping(int payload1, int payload2) throws IOException {
        writeFrame(0, TYPE_PING, payload1, payload2);
    }

    /** A RST_STREAM frame that ends {@code streamId} with {@code errorCode}. */
    public final synchronized void resetStream(int streamId, int errorCode) throws IOException {
        writeFrame(streamId, TYPE_RST_STREAM, errorCode);
    }

    /** A WINDOW_UPDATE frame that lets the peer send {@code increment} more bytes on the stream. */
    public final synchronized void windowUpdate(int streamId, long increment) throws IOException {
        writeFrame(streamId, TYPE_WINDOW_UPDATE, (int) increment);
    }

    private void writeFrame(int streamId, int type, int... words) throws IOException {
        Buffer2 frame = new Buffer2();
        writeInt(frame, (words.length * 4) << 8 | type);
        frame.writeByte(0);
        writeInt(frame, streamId & 0x7fffffff);
        for (int word : words) {
            writeInt(frame, word);
        }
        this.sink.write(frame, frame.size);
        this.sink.flush();
    }

    private static void writeInt(Buffer2 buffer, int value) {
        buffer.writeByte(value >>> 24).writeByte(value >>> 16).writeByte(value >>> 8).writeByte(value);
    }
}
