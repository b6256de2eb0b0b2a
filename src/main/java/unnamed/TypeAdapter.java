package unnamed;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(ValueReader reader);

    public abstract void write(ValueWriter writer, T value) throws IOException;
}
