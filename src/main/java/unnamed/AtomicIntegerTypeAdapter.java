/*
 * Converts an AtomicInteger to and from a JSON number, reading the value with nextInt and writing
 * its current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads and writes an AtomicInteger as a plain JSON number.
 */
public final class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            // A number that nextInt cannot read as an int reaches the caller as a JSON syntax
            // error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(((AtomicInteger) value).get());
    }
}
