package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SessionTypeAdapter extends ndu {
    public final SessionTypeRegistry typeMap;
    public final qrg factory;

    public SessionTypeAdapter(SessionTypeRegistry map, qrg factory) {
        this.typeMap = map;
        this.factory = factory;
    }

    @Override
    public final Object a(nep reader) {
        reader.r();
        Map mapped = tel.a;
        ndu mapAdapter = this.factory.a(new mon<>());
        int version = -1;
        while (reader.x()) {
            String nextName = reader.c();
            if (nextName != null) {
                int hashCode = nextName.hashCode();
                if (hashCode != -1377881982) {
                    if (hashCode == 351608024 && nextName.equals("version")) {
                        version = reader.b();
                    }
                } else if (nextName.equals("bundle")) {
                    mapped = (Map) mapAdapter.a(reader);
                }
            }
        }
        // Each bundle entry holds its value as a JSON string, decoded with the adapter of its registered type.
        HashMap hashMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) mapped.entrySet()) {
            Type type = (Type) this.typeMap.typeMap.get(entry.getKey());
            if (type != null) {
                ndu valueAdapter = this.factory.a(new mon<>(type));
                StringReader stringReader = new StringReader((String) entry.getValue());
                hashMap.put(type, valueAdapter.a(new nep(stringReader)));
            }
        }
        reader.v();
        return new SessionSnapshot(version, hashMap);
    }

    @Override
    public final void b(nva writer, Object value) throws IOException {
        SessionSnapshot sessionSnapshot = (SessionSnapshot) value;
        writer.i();
        writer.f("version");
        writer.d(sessionSnapshot.version);
        writer.f("bundle");
        ndu mapAdapter = this.factory.a(new mon<>());
        HashMap hashMap = new HashMap<>();
        Map inverse = this.typeMap.typeMap.h();
        for (Map.Entry<Type, Object> entry : sessionSnapshot.bundle.entrySet()) {
            String str = (String) inverse.get(entry.getKey());
            if (str != null) {
                hashMap.put(str, this.factory.d(entry.getValue()));
            }
        }
        mapAdapter.b(writer, hashMap);
        writer.l();
    }
}
