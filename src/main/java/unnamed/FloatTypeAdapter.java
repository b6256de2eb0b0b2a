package unnamed;

import java.io.IOException;

public final class FloatTypeAdapter
        extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        Float value;
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            value = null;
        } else {
            value = (float) reader.nextDouble();
        }
        return value;
    }

    @Override
    public final void write(JsonOutput out, Object float_) throws IOException {
        Number float_1 = (Number) float_;
        if (float_1 == null) {
            out.nullValue();
            return;
        }
        NumberChecks.checkValidFloat(float_1.floatValue());
        out.value(float_1);
    }
}
