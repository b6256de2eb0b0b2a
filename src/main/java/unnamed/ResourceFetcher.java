/*
 * Streams the cached content for a source lens. apply ignores its argument, casts source to
 * ResolvedLens and looks up that lens's contentId in the content cache. A found blob is wrapped in
 * an observable driven by a BlobReadTask, and an empty observable is returned when nothing is
 * cached.
 */
package unnamed;

import java.io.IOException;

public final class ResourceFetcher<T, R> implements ThrowingFunction {
    public final LensContentRepository lensContentCache;
    public final ModuleFactories loader;
    public final ContextHolder8 source;

    public ResourceFetcher(LensContentRepository lensContentCache, ContextHolder8 source, ModuleFactories loader, byte[] marker) {
        this.lensContentCache = lensContentCache;
        this.source = source;
        this.loader = loader;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) throws IOException {
        BlobStore2 blob = this.lensContentCache.contentCache.find(((ResolvedLens) this.source).contentId);
        return blob != null ? Observable3.create(new BlobReadTask<>(this, blob)) : EmptyObservable.EMPTY;
    }
}
