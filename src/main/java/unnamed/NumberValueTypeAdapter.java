package unnamed;

/**
 * Reads a Double from a JSON number, or from text that holds one.
 */
public final class NumberValueTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return Double.valueOf(reader.nextDouble());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((Number) value);
    }
}
