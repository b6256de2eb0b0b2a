/*
 * Loader that builds its stream from LoaderStreams. When subscribed, it fetches from the source
 * with a LoaderErrorHandler bound to this loader.
 */
package unnamed;

public final class LensDataLoader implements DataLoader {
    public final LensDataCallback callback;
    public final LensDataSource source;

    public LensDataLoader(LensDataCallback callback, LensDataSource source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Observable3<Object> load() {
        return LoaderStreams.of(this);
    }

    @Override
    public final Disposable subscribe() {
        // The returned Disposable is the caller's only handle for cancelling this fetch.
        return this.source.fetch().handleWith(new LoaderErrorHandler<>(this)).subscribe();
    }
}
