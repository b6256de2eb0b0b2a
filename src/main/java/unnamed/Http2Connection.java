package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An HTTP/2 connection as its tasks see it: the frame writer shared by all its streams (writers
 * lock on it), its open streams by id, and the ids of pushed streams still pending.
 */
public final class Http2Connection {
    public final FrameWriter frameWriter;
    public final Map<Integer, Object> streams = new LinkedHashMap<>();
    public final Set<Integer> pendingPushStreams = new LinkedHashSet<>();

    public Http2Connection(FrameWriter frameWriter) {
        this.frameWriter = frameWriter;
    }
}
