package unnamed;

import java.io.IOException;

/** Media data that can't be parsed: a malformed header, box or config. */
public class ResourceLoadException extends IOException {
    public ResourceLoadException() {
    }

    public ResourceLoadException(String message) {
        super(message);
    }

    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
