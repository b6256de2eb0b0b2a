/*
 * Abstract two-way converter between T and JSON, through a reader and a writer.
 */
package unnamed;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader reader);

    public abstract void write(JsonWriter writer, T value) throws IOException;
}
