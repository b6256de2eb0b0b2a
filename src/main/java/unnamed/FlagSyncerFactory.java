package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds the flag store of a scope from its defaults. No flag server is reached from this app, so
 * the store holds the defaults that its caller registers.
 */
public final class FlagSyncerFactory {

    @SuppressWarnings("unchecked")
    public FlagStore create(FlagScope scope, Object storage, Executor executor, Map<?, ?> defaults,
            Object primaryStore, Object secondaryStore, Object syncBinding, Object sourceBinding, Object callback) {
        return new FlagStore((Map<String, FlagValue>) defaults);
    }
}
