/*
 * Maps a scope to a remote asset handler. It looks up the scope's Repository in the shared map
 * through MapBuilders.getOrThrow, then chooses a handler type by the configured mode.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class RemoteAssetMapper extends ArityFunction implements Converter {
    public final ConcurrentHashMap cache;
    public final ModeHolder config;

    public RemoteAssetMapper(ConcurrentHashMap cache, ModeHolder config) {
        super(1);
        this.cache = cache;
        this.config = config;
    }

    @Override
    public final Object invoke(Object value) {
        MultiComponentScope scope = (MultiComponentScope) value;
        Repository repository = (Repository) MapBuilders.getOrThrow(cache, scope);
        // config.mode is read on every call, so a mode change applies to the next mapping. Only
        // ENSURE_REMOTE_ASSETS_RESOLVED yields the provider, with the default scheduler and
        // seconds as its unit.
        return (RemoteAssetMode) config.mode == RemoteAssetMode.ENSURE_REMOTE_ASSETS_RESOLVED ? new RemoteAssetProvider(scope, repository, Schedulers2.DEFAULT, TimeUnit.SECONDS) : new RemoteAssetManager(scope, repository);
    }
}
