/*
 * Consumes a JSON null as null; any other token is read as a string and parsed, and writing passes
 * the value on as a Number.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Reads a BigDecimal from the exact text of a JSON number.
 */
public final class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return new BigDecimal(reader.nextString());
        } catch (NumberFormatException e) {
            // Malformed text such as 1.2.3 surfaces as a JSON syntax error rather than a
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value((Number) value);
    }
}
