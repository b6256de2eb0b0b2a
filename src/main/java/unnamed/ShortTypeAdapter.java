package unnamed;

/**
 * Reads a Short from a JSON number, or from text that holds one.
 */
public final class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return Short.valueOf((short) reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((Number) value);
    }
}
