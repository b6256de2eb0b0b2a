/*
 * Writes a mixed list as a JSON array of one-key objects. Each key is a type name found by looking
 * up the item's class in a two-way map. Each value is that item's JSON, stored as a string.
 * Reading reverses this: it turns each name back into a type and parses the nested string with
 * that type's adapter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListTypeAdapter extends TypeAdapter {
    public ListTypeAdapter(CollectionTypeAdapterFactory typeMap, JsonMapper adapterFactory, byte[] unused) {
        this.typeMap = typeMap;
        this.adapterFactory = adapterFactory;
    }

    public final CollectionTypeAdapterFactory typeMap;
    public final JsonMapper adapterFactory;

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The value must be an ArrayList; any other List type fails this cast.
        List list = (ArrayList) value;
        Map<Class<?>, String> inverse = typeMap.typeMap.inverse();
        out.beginArray();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            Class<?> itemClass = item != null ? item.getClass() : null;
            // Null items, and items whose class is not in the map, get no name and are left out of
            // the written array.
            String typeName = inverse.get(itemClass);
            if (typeName != null) {
                out.beginObject();
                out.name(typeName);
                // The item is encoded to JSON text and written as a string, so its JSON ends up
                // nested inside another JSON string.
                out.value(adapterFactory.toJson(item));
                out.endObject();
            }
        }
        out.endArray();
    }

    @Override
    public final Object read(JsonReader in) {
        in.beginArray();
        ArrayList<Object> result = new ArrayList<>();
        while (in.hasNext()) {
            in.beginObject();
            TypeAdapter adapter = adapterFactory.getAdapter(new TypeToken<>((Type) typeMap.typeMap.get(in.nextName())));
            String textPayload = in.nextString();
            // The string payload is parsed on its own with a fresh reader, which undoes the
            // nesting done in write.
            result.add(adapter.read(new JsonReader(new StringReader(textPayload))));
            in.endObject();
        }
        in.endArray();
        return result;
    }
}
