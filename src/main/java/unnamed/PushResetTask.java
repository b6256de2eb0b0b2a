/*
 * Task that runs on a thread named from its format arguments and drops one stream id from its
 * connection's pending push streams.
 */
package unnamed;

public final class PushResetTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;

    public PushResetTask(Http2Connection connection, Object[] formatArgs, int streamId) {
        super("OkHttp %s Push Reset[%s]", formatArgs);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        // Locking the connection makes this removal take turns with any other code that
        // synchronizes on the same connection.
        synchronized (this.connection) {
            this.connection.pendingPushStreams.remove(this.streamId);
        }
    }
}
