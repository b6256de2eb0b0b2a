package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the remote name of each configuration key, in both directions. */
public final class KeyMappingBuilder<K> {
    public final Map<K, String> namesByKey = new LinkedHashMap<>();
    public final Map<String, K> keysByName = new LinkedHashMap<>();

    public final void put(K key, String name) {
        namesByKey.put(key, name);
        keysByName.put(name, key);
    }
}
