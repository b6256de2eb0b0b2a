/*
 * JSON adapter for Double values that reads and writes null as JSON null and passes non-null
 * values to DoubleChecks before writing.
 */
package unnamed;

import java.io.IOException;

public final class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader advances past it.
            jsonReader.nextNull();
            return null;
        }
        return Double.valueOf(jsonReader.nextDouble());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        DoubleChecks.checkValidFloatingPoint(number.doubleValue());
        // Writes the Number as received rather than a converted double.
        jsonWriter.value(number);
    }
}
