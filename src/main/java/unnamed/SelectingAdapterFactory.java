package unnamed;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Without an argument: serves Timestamps through the mapper's Date adapter. With the int[] marker:
 * serves an EnumTypeAdapter for each enum class.
 */
public final class SelectingAdapterFactory implements TypeAdapterFactory {
    private final boolean enums;

    public SelectingAdapterFactory() {
        this.enums = false;
    }

    public SelectingAdapterFactory(int[] marker) {
        this.enums = true;
    }

    @Override
    public final TypeAdapter create(JsonMapper mapper, TypeToken type) {
        Class rawType = type.rawType;
        if (this.enums) {
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }
            // A constant with a body is an anonymous subclass: its adapter is the enum's own.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
        if (rawType != Timestamp.class) {
            return null;
        }
        final TypeAdapter dateAdapter = mapper.getAdapter(new TypeToken(Date.class));
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader reader) {
                Date date = (Date) dateAdapter.read(reader);
                return date == null ? null : new Timestamp(date.getTime());
            }

            @Override
            public void write(JsonWriter writer, Object value) throws java.io.IOException {
                dateAdapter.write(writer, value);
            }
        };
    }
}
