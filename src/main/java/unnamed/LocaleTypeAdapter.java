/*
 * Reads a JSON string as a Locale by splitting it on underscores into language, country and
 * variant, and writes a Locale back as its toString text.
 */
package unnamed;

import java.util.Locale;

/**
 * Reads a Locale from its language_country_variant text, as Locale.toString writes it.
 */
public final class LocaleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The limit of 3 keeps later underscores in the variant, so "en__POSIX" gives language
        // "en", an empty country and variant "POSIX".
        String[] parts = reader.nextString().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(value == null ? null : value.toString());
    }
}
