package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The process-wide slot of the latest camera component with a custom carousel. */
public final class CameraComponentRegistry {
    public static final AtomicReference<CameraComponentToken> current = new AtomicReference<>();

    private CameraComponentRegistry() {}
}
