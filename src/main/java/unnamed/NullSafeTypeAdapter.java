/*
 * Wraps delegate so that a JSON null reads back as Java null and a null value writes as JSON null,
 * leaving the delegate to handle only non-null values.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;

    public NullSafeTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        delegate.write(out, value);
    }
}
