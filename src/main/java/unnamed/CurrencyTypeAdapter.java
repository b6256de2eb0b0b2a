/*
 * Converts a Currency to and from its JSON string code; a JSON null reads as null.
 */
package unnamed;

import java.util.Currency;

/**
 * Reads a Currency from its ISO 4217 code.
 */
public final class CurrencyTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // An unknown code makes Currency.getInstance throw IllegalArgumentException.
        return Currency.getInstance(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(((Currency) value).getCurrencyCode());
    }
}
