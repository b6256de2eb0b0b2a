package unnamed;

import java.util.Map;

/** The remote names of configuration keys: key to name for requests, name to key for answers. */
public final class RemoteKeyMapping<K> {
    public final Map<K, String> namesByKey;
    public final Map<String, K> keysByName;

    private RemoteKeyMapping(Map<K, String> namesByKey, Map<String, K> keysByName) {
        this.namesByKey = namesByKey;
        this.keysByName = keysByName;
    }

    public static <K> RemoteKeyMapping<K> of(Map<K, String> namesByKey, Map<String, K> keysByName) {
        return new RemoteKeyMapping<>(namesByKey, keysByName);
    }
}
