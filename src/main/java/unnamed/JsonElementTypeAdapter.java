/*
 * Converts between JSON tokens and JsonElement trees in both directions. read peeks the next token
 * through JsonReader and recurses into each array element and object member, so the tree mirrors
 * the document's nesting. write dispatches on the Java type held in each element and recurses
 * through JsonWriter the same way. Objects are read into a LinkedHashMap, so their members are
 * written back in the order they were read.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value into a JsonElement tree and writes the tree back.
 */
public final class JsonElementTypeAdapter extends TypeAdapter<JsonElement> {
    @Override
    public final JsonElement read(JsonReader reader) {
        // Only a value token can start a read. NAME, END_ARRAY, END_OBJECT and END_DOCUMENT fall
        // to the default and throw, as when read is called at the close of an array.
        switch (reader.peek()) {
            case BEGIN_ARRAY: {
                List<JsonElement> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return new JsonElement(array);
            }
            case BEGIN_OBJECT: {
                Map<String, JsonElement> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated name replaces the earlier value but keeps the earlier place in
                    // the map, so {"a":1,"b":2,"a":3} reads as a then b, with a holding 3.
                    object.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return new JsonElement(object);
            }
            case STRING:
                return new JsonElement(reader.nextString());
            case NUMBER:
                return new JsonElement(new NumberTypeAdapter().read(reader));
            case BOOLEAN:
                return new JsonElement(Boolean.valueOf(reader.nextBoolean()));
            case NULL:
                reader.nextNull();
                return new JsonElement(null);
            default:
                throw new IllegalArgumentException("Unexpected JSON token: " + reader.peek());
        }
    }

    @Override
    public final void write(JsonWriter writer, JsonElement element) throws IOException {
        // A null element and an element holding null both write the null literal.
        Object value = element == null ? null : element.value;
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Boolean) {
            writer.value(((Boolean) value).booleanValue());
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List) value) {
                write(writer, (JsonElement) item);
            }
            writer.endArray();
        } else {
            writer.beginObject();
            for (Map.Entry<String, JsonElement> entry : ((Map<String, JsonElement>) value).entrySet()) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        }
    }
}
