/*
 * Maps a component scope to a new scoped component, built from that scope and the owner, scheduler
 * and registry held at construction. Before building, it looks the scope up in the shared
 * concurrent cache. A fresh component is created on every call; it is not stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedComponentMapper extends ArityFunction implements Transformer2 {
    public final ComponentHost owner;
    public final ConcurrentHashMap cache;
    public final ComponentRegistry lookup;
    public final Observable3 scheduler;

    public CachedComponentMapper(ComponentHost owner, ConcurrentHashMap cache, ComponentRegistry lookup, Observable3 scheduler) {
        super(1);

        this.owner = owner;
        this.cache = cache;
        this.lookup = lookup;
        this.scheduler = scheduler;
    }

    @Override
    public final Object transform(Object user) {
        // The argument must be a MultiComponentScope, or the cast throws ClassCastException.
        MultiComponentScope scope = (MultiComponentScope)user;
        ComponentHost owner = this.owner;
        LensResourceResolver repository = (LensResourceResolver)MapBuilders.getOrThrow(this.cache, scope);
        Observable3 scheduler = this.scheduler;
        ComponentRegistry lookup = this.lookup;

        return new ScopedComponent(scope, owner, scheduler, lookup);
    }
}
