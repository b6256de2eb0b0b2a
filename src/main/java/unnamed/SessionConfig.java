package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera session's configuration: the camera and the streams that the session opens
 * (RestartSessionCallable builds one to open a throwaway session on the live session's streams).
 * CameraAppComponent.createSessionHelper() hands one to SessionHelper.
 */
public final class SessionConfig {
    public final Camera2 camera;
    public final List<StreamConfig> streams;

    SessionConfig(Camera2 camera, List<StreamConfig> streams) {
        this.camera = camera;
        this.streams = Collections.unmodifiableList(new ArrayList<>(streams));
    }

    public static SessionConfigBuilder builder() {
        return new SessionConfigBuilder();
    }
}
