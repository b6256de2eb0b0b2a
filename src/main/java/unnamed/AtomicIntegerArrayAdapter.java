/*
 * Converts an AtomicIntegerArray to and from a JSON array of ints. Reading first buffers the
 * values in a list, because the AtomicIntegerArray must be created with its final length. Writing
 * emits each element in index order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        List integers = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            try {
                integers.add(Integer.valueOf(jsonReader.nextInt()));
            } catch (NumberFormatException e) {
                // A value that is not a valid int is rethrown as a JSON parse error instead of a
                // NumberFormatException.
                throw new JsonParseException(e);
            }
        }
        jsonReader.endArray();
        // An empty JSON array yields a zero-length AtomicIntegerArray.
        int length = integers.size();
        AtomicIntegerArray array = new AtomicIntegerArray(length);
        for (int i = 0; i < length; i++) {
            array.set(i, ((Number) integers.get(i)).intValue());
        }
        return array;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        AtomicIntegerArray value = (AtomicIntegerArray) obj;
        jsonWriter.beginArray();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(value.get(i));
        }
        jsonWriter.endArray();
    }
}
