/*
 * Converts between a JSON string and a java.net.URI: a JSON null or the literal text "null" reads
 * as null, other text is parsed as a URI, and writing emits the URI's ASCII form or a JSON null.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Reads a URI from JSON text; the text "null" reads as null.
 */
public final class UriTypeAdapter extends TypeAdapter {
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
            return new URI(text);
        } catch (URISyntaxException e) {
            // Text that is not a valid URI surfaces as the JSON layer's syntax error, with the
            // parse error kept as its cause.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(value == null ? null : ((URI) value).toASCIIString());
    }
}
