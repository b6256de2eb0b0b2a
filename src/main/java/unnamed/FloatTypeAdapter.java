/*
 * Converts JSON numbers to and from Float, with JSON null mapping to null both ways.
 */
package unnamed;

import java.io.IOException;

public final class FloatTypeAdapter
        extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        Float value;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = null;
        } else {
            // Read as a double and narrowed to float, so any precision beyond float is lost.
            value = (float) reader.nextDouble();
        }
        return value;
    }

    @Override
    public final void write(JsonWriter out, Object float_) throws IOException {
        Number float_1 = (Number) float_;
        if (float_1 == null) {
            out.nullValue();
            return;
        }
        // Only the float value is validated; the original Number is written unchanged.
        DoubleChecks.checkValidFloatingPoint(float_1.floatValue());
        out.value(float_1);
    }
}
