/*
 * Task that writes a reset frame for one HTTP/2 stream, with the given error code, through the
 * connection's frame writer. NamedRunnable fills its name format from args; an IOException from
 * the write ends execute without propagating.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final int errorCode;

    public StreamResetTask(Http2Connection connection, Object[] args, int streamId, int errorCode) {
        super("OkHttp %s stream %d", args);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {
        try {
            Http2Connection connection = this.connection;
            int streamId = this.streamId;
            int errorCode = this.errorCode;
            connection.frameWriter.resetStream(streamId, errorCode);
        } catch (IOException ignored) {
            // A failed reset is ignored.
        }

    }
}
