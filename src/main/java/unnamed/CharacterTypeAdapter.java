/*
 * Maps a Character to a one-character JSON string and back, with JSON null read as null.
 */
package unnamed;

public final class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Character ch = (Character) obj;
        jsonWriter.value(ch == null ? null : String.valueOf(ch));
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // Only a string of length exactly one is accepted; both "" and "ab" raise
        // JsonSyntaxException carrying the string in its message.
        if (nextString.length() == 1) {
            return Character.valueOf(nextString.charAt(0));
        }
        throw new JsonSyntaxException("Expecting character, got: " + nextString);
    }
}
