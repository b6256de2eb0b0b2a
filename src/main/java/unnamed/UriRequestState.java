package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The answer to a lens's URI request, as the lens engine is handed it: the request's id (kind) and
 * URI (name), its content type (label), the status code (priority), the message and the body.
 */
public abstract class UriRequestState {
    public abstract String getLabel();

    public abstract LensSource getKind();

    public abstract int getPriority();

    public abstract String getName();

    public abstract byte[] getBody();

    public abstract String getMessage();

    /** The answer's headers: these answers carry none. */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
