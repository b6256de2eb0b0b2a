package unnamed;

import java.sql.Time;

/**
 * Serves a TimeAdapter for java.sql.Time and nothing else.
 */
public final class TimeAdapterFactory implements TypeAdapterFactory {
    public TimeAdapterFactory(short[] marker) {
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken type) {
        return type.rawType == Time.class ? new TimeAdapter() : null;
    }
}
