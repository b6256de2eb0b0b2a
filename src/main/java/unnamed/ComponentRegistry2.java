/*
 * Holds the collaborators handed to its constructor, a concurrent map of PendingLoad entries keyed
 * by LensSource, and a lazily obtained value from ConfigDependentProvider. The provider is built
 * with this registry only after every other final field has been assigned.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry2 {
    /**
     * ConcurrentHashMap allows concurrent readers and writers but rejects null keys and values.
     */
    public final ConcurrentHashMap<LensSource, PendingLoad> pendingLoads = new ConcurrentHashMap<>();
    public final MobClient clientInfo;
    public final ConfigStore configStore;
    public final AnalyticsHandler resolver;
    public final ComponentRegistry session;
    public final Clock clock;
    public final Lazy lazyCache;

    public ComponentRegistry2(MobClient clientInfo2, ConfigStore configStore2, ComponentRegistry session2, AnalyticsHandler resolver2, Clock clock2) {
        this.clientInfo = clientInfo2;
        this.configStore = configStore2;
        this.session = session2;
        this.resolver = resolver2;
        this.clock = clock2;
        this.lazyCache = Lazies.newLazy(new ConfigDependentProvider(this));
    }
}
