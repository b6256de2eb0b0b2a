package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the declared type's adapter, and writes a value with the adapter of its runtime class
 * where the declared type says less than the value is.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonMapper mapper;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(JsonMapper mapper, TypeAdapter<T> delegate, Type type) {
        this.mapper = mapper;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T read(JsonReader reader) {
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        TypeAdapter adapter = this.delegate;
        if (value != null && (this.type == Object.class || this.type instanceof TypeVariable
                || this.type instanceof Class) && value.getClass() != this.type) {
            adapter = this.mapper.getAdapter(new TypeToken(value.getClass()));
        }
        adapter.write(writer, value);
    }
}
