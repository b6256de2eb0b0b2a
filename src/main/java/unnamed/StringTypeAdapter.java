package unnamed;

/**
 * Reads a String from JSON text, a number's text or a boolean's.
 */
public final class StringTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        if (reader.peek() == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        return reader.nextString();
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((String) value);
    }
}
