package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Replaces the flag service's syncer factory, whose stores a sync with the flag server fills; that server can't be
 * reached from this app. It builds the flag store of a scope as such a sync would leave it: each flag of its defaults
 * that the config store it is handed holds takes that value, read in the kind of its default; the others, and those
 * whose value can't be read in that kind, keep their defaults. The config store's values are the operator's flags file
 * (ConfigStore).
 */
public final class FlagSyncerFactory {

    @SuppressWarnings("unchecked")
    public FlagStore create(FlagScope scope, Object storage, Executor executor, Map<?, ?> defaults,
            Object primaryStore, Object secondaryStore, Object syncBinding, Object sourceBinding, Object callback) {
        Map<String, FlagValue> values = new HashMap<>((Map<String, FlagValue>) defaults);
        if (syncBinding instanceof ConfigSourceSupplier) {
            for (Map.Entry<String, String> synced : ((ConfigSourceSupplier) syncBinding).configSource.read().entrySet()) {
                FlagValue value = values.get(synced.getKey());
                if (value != null) {
                    try {
                        values.put(synced.getKey(), value.parse(synced.getValue()));
                    } catch (IllegalArgumentException unreadable) {
                        // not taken: the flag keeps its default
                    }
                }
            }
        }
        return new FlagStore(values);
    }
}
