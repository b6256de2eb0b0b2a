/*
 * Static helpers for lazy values and for map fields held in FieldMap. Two factories choose a lazy
 * implementation, computeMapSize sums the encoded size of a map field, and newEmptyMap and
 * mergeMaps build or combine FieldMap instances.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Lazies {
    public static final <T> Lazy<T> newLazy(Function0<? extends T> supplier2) {
        // Always returns the synchronized variant, whatever the supplier.
        return new SynchronizedLazy2<>(supplier2);
    }

    public static final <T> Lazy<T> createLazy(int n, Function0<? extends T> supplier2) {
        Lazy<T> lazy;
        // Mode 2 selects SynchronizedLazy; every other value, including 1 and 3, gets
        // PublicationLazy.
        if (n - 1 == 1) {
            lazy = new SynchronizedLazy<>(supplier2);
        } else {
            lazy = new PublicationLazy<>(supplier2);
        }
        return lazy;
    }

    public static int computeMapSize(int n, Object object, Object object2) {
        FieldMap fieldMap = (FieldMap)object;
        MapEntryCodec codec = (MapEntryCodec)object2;
        boolean bl = fieldMap.isEmpty();
        if (bl) {
            // An empty map encodes to nothing, so its size is 0.
            return 0;
        }
        int n2 = 0;
        // Each entry counts as its own tagged, length-prefixed record: tag size, plus the varint
        // size of the entry length, plus the entry bytes. Example: a 1-byte tag and a 5-byte entry
        // add 1 + 1 + 5 = 7.
        for (Map.Entry entry : (Set<Map.Entry>)fieldMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            int n3 = WireSizes.computeTagSize(n);
            int n4 = MapEntryCodec.computeSerializedSize(codec.metadata, key, value);
            int n5 = WireSizes.computeUInt32SizeNoTag(n4);
            n2 += (n3 += n5) + n4;
        }
        return n2;
    }

    public static Object newEmptyMap() {
        FieldMap fieldMap;
        // A new FieldMap is built in both branches, so the shared EMPTY object itself is never
        // returned.
        LinkedHashMap emptyMap = FieldMap.EMPTY;
        boolean bl = emptyMap.isEmpty();
        if (bl) {
            fieldMap = new FieldMap();
        } else {
            fieldMap = new FieldMap(emptyMap);
        }
        return fieldMap;
    }

    public static Object mergeMaps(Object object, Object object2) {
        FieldMap fieldMap = (FieldMap)object;
        LinkedHashMap other = (FieldMap)object2;
        // An empty second map returns the first map unchanged.
        boolean bl = other.isEmpty();
        if (!bl) {
            // When b is false, a new FieldMap is built from the first map and ensureMutable and
            // putAll act on that; when b is true, the first map itself is changed.
            boolean bl2 = fieldMap.b;
            if (!bl2) {
                bl2 = fieldMap.isEmpty();
                if (bl2) {
                    fieldMap = new FieldMap();
                } else {
                    fieldMap = new FieldMap(fieldMap);
                }
            }
            fieldMap.ensureMutable();
            bl = other.isEmpty();
            if (!bl) {
                fieldMap.putAll(other);
            }
        }
        return fieldMap;
    }
}
