/*
 * Receives each MultiComponentScope, takes that scope's entry from lureCache, and builds a
 * ScopeStream from the scope, that entry, the context store and the resource registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks up the cached entry for each scope and wraps both, with the
 * context and resources, into a ScopeStream.
 */
public final class LureResolver extends ArityFunction implements Transformer2 {

    public final ConcurrentHashMap lureCache;

    public final ComponentRegistry resources;

    public final KeyValueStore context;

    public LureResolver(ConcurrentHashMap lureCache,
                          ComponentRegistry resources,
                          KeyValueStore context) {
        // Arity 1 matches the single argument that transform takes.
        super(1);
        this.lureCache = lureCache;
        this.resources = resources;
        this.context = context;
    }

    @Override
    public final Object transform(Object p1) {
        MultiComponentScope grid = (MultiComponentScope) p1;
        Object upstream = MapBuilders.getOrThrow(this.lureCache, grid);
        // The cast requires every value cached for a scope to be a LensResourceResolver.
        LensResourceResolver lastEmission = (LensResourceResolver) upstream;
        return new ScopeStream(grid, lastEmission, this.context,
                this.resources);
    }
}
