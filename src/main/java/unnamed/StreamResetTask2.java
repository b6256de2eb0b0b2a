/*
 * Resets one stream through the connection's frame writer, then removes it from the connection's
 * streams.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask2 extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;

    public StreamResetTask2(Http2Connection connection, Object[] args, int streamId) {
        super("OkHttp %s Push Headers[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override // unnamed.NamedRunnable
    public final void execute() {
        try {
            FrameWriter frameWriter = this.connection.frameWriter;
            int streamId = this.streamId;
            int resetCode = StreamErrorCodes.resetCode;
            // Removal happens only after the reset frame is written, and only removal holds the
            // connection's lock. If resetStream throws IOException, the exception is swallowed and
            // the stream stays registered.
            frameWriter.resetStream(streamId, resetCode);
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
