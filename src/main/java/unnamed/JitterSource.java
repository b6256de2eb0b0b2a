package unnamed;

import java.security.SecureRandom;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class JitterSource {
    public final Provider6<SecureRandom> secureRandom;

    public JitterSource(Provider6<SecureRandom> secureRandom) {
        this.secureRandom = secureRandom;
    }
}
