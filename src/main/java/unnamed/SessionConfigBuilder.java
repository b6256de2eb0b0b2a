package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a SessionConfig: the camera, then each stream in the order it is added. */
public final class SessionConfigBuilder {
    private Camera2 camera;
    private final List<StreamConfig> streams = new ArrayList<>();

    public void setCamera(Camera2 camera) {
        this.camera = camera;
    }

    public void addStream(StreamConfig stream) {
        streams.add(stream);
    }

    public SessionConfig build() {
        return new SessionConfig(camera, streams);
    }
}
