package unnamed;

import java.io.IOException;

public final class PushDataTask extends NamedTask {

    public final MultiplexedConnection connection;
    public final int streamId;
    public final Buffer2 stream;
    public final int windowUpdate;

    @Override
    public final void execute() {
        try {
            this.stream.skip(this.windowUpdate);
            StreamFrameWriter frameWriter = this.connection.frameWriter;
            int streamId = this.streamId;
            // reset the pushed stream with error code 9
            frameWriter.resetStream(streamId, 9);
            synchronized (this.connection) {
                this.connection.pendingPushStreams.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }

    public PushDataTask(MultiplexedConnection connection, Object[] args, int streamId, Buffer2 stream, int windowUpdate) {
        super("OkHttp %s Push Data[%s]", args);
        this.connection = connection;
        this.streamId = streamId;
        this.stream = stream;
        this.windowUpdate = windowUpdate;
    }
}
