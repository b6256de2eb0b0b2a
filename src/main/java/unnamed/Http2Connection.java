package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An HTTP/2 connection as its tasks and streams see it: the frame writer shared by all its streams
 * (writers lock on it), its open streams by id, the ids of pushed streams still pending, its
 * settings, and the bytes read on all its streams since the last connection-level window update.
 */
public final class Http2Connection {
    public final FrameWriter frameWriter;
    public final Map<Integer, Object> streams = new LinkedHashMap<>();
    public final Set<Integer> pendingPushStreams = new LinkedHashSet<>();
    public final Http2Settings settings;
    public long unacknowledgedBytesRead;

    public Http2Connection(FrameWriter frameWriter, Http2Settings settings) {
        this.frameWriter = frameWriter;
        this.settings = settings;
    }

    /** Lets the peer send {@code increment} more bytes on the stream (0: on the whole connection). */
    public final void writeWindowUpdate(int streamId, long increment) throws IOException {
        this.frameWriter.windowUpdate(streamId, increment);
    }
}
