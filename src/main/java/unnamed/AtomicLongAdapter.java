/*
 * Serializes AtomicLong values through a Number adapter: writing hands the delegate the current
 * value boxed as a Long, and reading wraps the delegate's decoded number in a new AtomicLong.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {
    public final TypeAdapter<Number> delegate;

    public AtomicLongAdapter(TypeAdapter<Number> typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, AtomicLong atomicLong) throws IOException {
        this.delegate.write(jsonWriter, Long.valueOf(atomicLong.get()));
    }

    @Override // unnamed.TypeAdapter
    public final AtomicLong read(JsonReader jsonReader) {
        // The delegate may return any Number subtype, and longValue() narrows it, so a Double of
        // 3.9 becomes 3.
        return new AtomicLong(this.delegate.read(jsonReader).longValue());
    }
}
