/*
 * Converts a JSON string token to a StringBuffer, and a null token to null; write emits the
 * value's text, or null.
 */
package unnamed;

/**
 * Reads a StringBuffer from JSON text.
 */
public final class StringBufferTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it before returning.
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(value == null ? null : value.toString());
    }
}
