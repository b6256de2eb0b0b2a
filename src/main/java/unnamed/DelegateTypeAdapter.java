/*
 * Forwards JSON reads and writes to a delegate TypeAdapter, which is assigned after construction
 * through the public field.
 */
package unnamed;

import java.io.IOException;

public final class DelegateTypeAdapter<T> extends TypeAdapter<T> {
    public TypeAdapter<T> delegate;

    @Override // unnamed.TypeAdapter
    public final T read(JsonReader jsonReader) {
        TypeAdapter<T> typeAdapter = this.delegate;
        // The delegate must be set before first use. While it is null, both read and write throw
        // IllegalStateException.
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        throw new IllegalStateException();
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, T t) throws IOException {
        TypeAdapter<T> typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, t);
            return;
        }
        throw new IllegalStateException();
    }
}
