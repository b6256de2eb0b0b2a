/*
 * Reads a JSON number as a Float, consuming a JSON null token and returning null for it, and
 * writes any Number through the writer's value method.
 */
package unnamed;

import java.io.IOException;

public final class FloatTypeAdapter2 extends TypeAdapter {
    @Override
    public final Object read(final JsonReader jsonReader) {
        Float value;
        if (jsonReader.g() == JsonToken.NULL) {
            jsonReader.d();
            value = null;
        }
        else {
            value = (float) jsonReader.a();
        }
        return value;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        jsonWriter.value((Number)o);
    }
}
