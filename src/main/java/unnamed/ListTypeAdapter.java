package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ListTypeAdapter extends ndu {
    public ListTypeAdapter(CollectionTypeAdapterFactory typeMap, AdapterFactory adapterFactory, byte[] unused) {
        this.typeMap = typeMap;
        this.adapterFactory = adapterFactory;
    }

    public final CollectionTypeAdapterFactory typeMap;
    public final AdapterFactory adapterFactory;

    @Override
    public final void b(nva out, Object value) throws IOException {
        List list = (ArrayList) value;
        Map<Class<?>, String> inverse = typeMap.typeMap.h();
        out.g();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            Class<?> itemClass = item != null ? item.getClass() : null;
            String typeName = inverse.get(itemClass);
            if (typeName != null) {
                out.i();
                out.f(typeName);
                out.h(adapterFactory.toJson(item));
                out.l();
            }
        }
        out.k();
    }

    @Override
    public final Object a(nep in) {
        in.l();
        ArrayList<Object> result = new ArrayList<>();
        while (in.x()) {
            in.r();
            ndu adapter = adapterFactory.getAdapter(new mon<>((Type) typeMap.typeMap.get(in.c())));
            String textPayload = in.e();
            result.add(adapter.a(new nep(new StringReader(textPayload))));
            in.v();
        }
        in.u();
        return result;
    }
}
