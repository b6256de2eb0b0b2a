package unnamed;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/** The values of a session store as they are written out: each under the name of the type it is kept by. */
public final class SessionDataWriter {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public SessionDataWriter(Map<Type, Object> sessionData) {
        for (Map.Entry<Type, Object> entry : sessionData.entrySet()) {
            values.put(entry.getKey().getTypeName(), entry.getValue());
        }
    }
}
