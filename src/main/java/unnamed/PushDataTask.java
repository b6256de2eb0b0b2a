/*
 * Named task that discards data received for a server-pushed stream and then resets that stream.
 */
package unnamed;

import java.io.IOException;

public final class PushDataTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final Buffer2 stream;
    public final int windowUpdate;

    @Override
    public final void execute() {
        try {
            // Drops windowUpdate bytes from the buffer without reading them.
            this.stream.skip(this.windowUpdate);
            FrameWriter frameWriter = this.connection.frameWriter;
            int streamId = this.streamId;
            // reset the pushed stream with CANCEL
            frameWriter.resetStream(streamId, StreamErrorCodes.resetCode);
            synchronized (this.connection) {
                // The stream leaves the pending set while the connection's monitor is held, and
                // only after the reset frame has been written.
                this.connection.pendingPushStreams.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }

    public PushDataTask(Http2Connection connection, Object[] args, int streamId, Buffer2 stream, int windowUpdate) {
        // The format string and args give the task its name.
        super("OkHttp %s Push Data[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
        this.stream = stream;
        this.windowUpdate = windowUpdate;
    }
}
