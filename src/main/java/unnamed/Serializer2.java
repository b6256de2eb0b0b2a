package unnamed;

import java.io.InputStream;

/**
 * The JSON serializer that a lens session's provider hands out: KeyboardRequestHandler reads a bridge
 * request's body with it, and oph writes the answers' bodies (fields under their JsonField names).
 */
public interface Serializer2 {
    <T> T deserialize(InputStream in, Class<T> type);

    byte[] serialize(Object value);
}
