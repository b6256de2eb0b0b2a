/*
 * Converts between Boolean and JSON. Null maps to JSON null both ways, and writing always emits a
 * JSON boolean, never text.
 */
package unnamed;

/**
 * Reads a Boolean from a JSON boolean, or from text such as "true".
 */
public final class BooleanValueTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (reader.peek() == JsonToken.STRING) {
            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" read as
            // false rather than failing.
            return Boolean.valueOf(Boolean.parseBoolean(reader.nextString()));
        }
        // Any other token, such as a number, makes nextBoolean fail.
        return Boolean.valueOf(reader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(((Boolean) value).booleanValue());
        }
    }
}
