/*
 * Reads and writes SessionSnapshot as a JSON object with a version number and a bundle object
 * whose values are JSON strings. typeMap links each string key to a Type. On read, each string is
 * parsed with the adapter for its Type. On write, each value goes through factory.toJson and is
 * stored under the key found through the inverse map. Entries with an unregistered key or type are
 * dropped in both directions.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SessionTypeAdapter extends TypeAdapter {
    public final CollectionTypeAdapterFactory typeMap;
    public final JsonMapper factory;

    public SessionTypeAdapter(CollectionTypeAdapterFactory map, JsonMapper factory) {
        this.typeMap = map;
        this.factory = factory;
    }

    @Override
    public final Object read(JsonReader reader) {
        reader.beginObject();
        Map mapped = EmptyMap.INSTANCE;
        TypeAdapter mapAdapter = this.factory.getAdapter(new TypeToken<Map<String, String>>() {});
        // Stays -1 when no version field is present, just as the bundle stays an empty map when
        // absent.
        int version = -1;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName != null) {
                int hashCode = nextName.hashCode();
                // Each hash test is followed by equals on the name, so a colliding hash alone
                // never picks a branch.
                if (hashCode != -1377881982) {
                    if (hashCode == 351608024 && nextName.equals("version")) {
                        version = reader.nextInt();
                    }
                } else if (nextName.equals("bundle")) {
                    mapped = (Map) mapAdapter.read(reader);
                }
            }
        }
        // Each bundle entry holds its value as a JSON string, decoded with the adapter of its registered type.
        HashMap hashMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) mapped.entrySet()) {
            // Keys without a registered type are skipped, not rejected.
            Type type = (Type) this.typeMap.typeMap.get(entry.getKey());
            if (type != null) {
                TypeAdapter valueAdapter = this.factory.getAdapter(new TypeToken<>(type));
                // Each value is itself JSON text read by a fresh reader. A key mapped to a list
                // type with value [1,2] puts that list under the Type.
                StringReader stringReader = new StringReader((String) entry.getValue());
                hashMap.put(type, valueAdapter.read(new JsonReader(stringReader)));
            }
        }
        // The loop reads only from its own string-backed readers, so the outer reader still sits
        // at the end of this object.
        reader.endObject();
        return new SessionSnapshot(version, hashMap);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        SessionSnapshot sessionSnapshot = (SessionSnapshot) value;
        writer.beginObject();
        writer.name("version");
        writer.value(sessionSnapshot.version);
        writer.name("bundle");
        TypeAdapter mapAdapter = this.factory.getAdapter(new TypeToken<Map<String, String>>() {});
        HashMap hashMap = new HashMap<>();
        // The inverse map turns each Type back into its key; a type with no key is left out.
        Map inverse = this.typeMap.typeMap.inverse();
        for (Map.Entry<Type, Object> entry : sessionSnapshot.bundle.entrySet()) {
            String str = (String) inverse.get(entry.getKey());
            if (str != null) {
                // Values become JSON strings first, so the bundle is written as a string map that
                // read can parse back by type.
                hashMap.put(str, this.factory.toJson(entry.getValue()));
            }
        }
        mapAdapter.write(writer, hashMap);
        writer.endObject();
    }
}
