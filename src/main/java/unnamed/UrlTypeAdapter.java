/*
 * Converts between a JSON string and a java.net.URL: a JSON null or the literal text "null" reads
 * as null, other text is parsed as a URL, and writing emits the URL's external form or a JSON
 * null.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Reads a URL from JSON text; the text "null" reads as null.
 */
public final class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        if ("null".equals(text)) {
            return null;
        }
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            // Text that is not a valid URL surfaces as the JSON layer's syntax error, with the
            // parse error kept as its cause.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(value == null ? null : ((URL) value).toExternalForm());
    }
}
