package unnamed;

/**
 * Reads a Number of the kind its text needs: a Long where it is whole and fits, else a Double.
 */
public final class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        JsonToken token = reader.peek();
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            throw new JsonSyntaxException("Expecting number, got: " + token);
        }
        String text = reader.nextString();
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException notLong) {
            try {
                return Double.valueOf(Double.parseDouble(text));
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((Number) value);
    }
}
