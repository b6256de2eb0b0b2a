/*
 * JSON type adapter that reads a boolean into a new AtomicBoolean and writes an AtomicBoolean's
 * current value back out as a boolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanAdapter extends TypeAdapter {

    public BooleanAdapter() {
    }

    @Override
    public final Object read(final JsonReader in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(final JsonWriter out, final Object value) {
        // Any value that is not an AtomicBoolean throws ClassCastException here.
        out.value(((AtomicBoolean) value).get());
    }
}
