/*
 * Writes Boolean values through their text form and reads them back from JSON strings, with JSON
 * null read as null.
 */
package unnamed;

public final class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Boolean bool = (Boolean) obj;
        jsonWriter.value(bool == null ? "null" : bool.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" gives true and
        // "yes" gives false.
        return Boolean.valueOf(jsonReader.nextString());
    }
}
