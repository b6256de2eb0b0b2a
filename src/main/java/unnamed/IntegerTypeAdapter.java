package unnamed;

/**
 * Reads a Integer from a JSON number, or from text that holds one.
 */
public final class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return Integer.valueOf(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((Number) value);
    }
}
