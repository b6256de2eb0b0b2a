package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The pending values of each key, kept until they are taken. */
public final class PendingMultimap<K, V> {
    public final Map<K, V> pending = new HashMap<>();
}
