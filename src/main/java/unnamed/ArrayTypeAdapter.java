/*
 * Converts Java arrays of any component type to and from JSON arrays, delegating each element to a
 * component adapter. Writing reads elements reflectively. Reading buffers elements in a list first
 * because the count is unknown until the closing bracket, then copies them into a new array of
 * componentType.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new DefaultTypeAdapterFactory((boolean[]) null);
    public final Class<E> componentType;
    public final TypeAdapter<E> componentTypeAdapter;

    public ArrayTypeAdapter(JsonMapper typeAdapterContext, TypeAdapter<E> typeAdapter, Class<E> cls) {
        // The element adapter is wrapped in RuntimeTypeAdapter together with the declared
        // component class.
        this.componentTypeAdapter = new RuntimeTypeAdapter<>(typeAdapterContext, typeAdapter, cls);
        this.componentType = cls;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // java.lang.reflect.Array works on primitive arrays too, boxing each element on get.
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.componentTypeAdapter.write(jsonWriter, (E) Array.get(obj, i));
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        List arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.componentTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        Object newInstance = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; i++) {
            // For a primitive componentType Array.set unboxes each element, and a null element
            // there raises IllegalArgumentException.
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }
}
