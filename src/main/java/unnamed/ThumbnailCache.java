/*
 * Keeps the thumbnail config, context, storage, prefetcher, key factory, executor, a lazy value
 * and five providers that it is built with, in public final fields. The shown code reads none of
 * them and does no work of its own.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ThumbnailCache {
    public final ThumbnailConfig thumbnailConfig;
    public final Context context;
    public final ThumbnailStorage thumbnailStorage;
    public final LazyValue lazyExecutorSource;
    public final ThumbnailPrefetcher thumbnailPrefetcher;
    public final Provider6 indexProvider;
    public final Provider6 clockProvider;
    public final Executor executor;
    public final Provider6 settingProvider;
    public final ThumbnailKeyFactory thumbnailKeys;
    public final Provider6 cleanerProvider;
    public final Provider6 longProvider;

    /**
     * Each argument is stored as given, with no null check and no call on it. Building one
     * therefore triggers no work in the dependencies, and a null shows up only where a reader
     * later uses the field.
     */
    public ThumbnailCache(ThumbnailConfig thumbnailConfig, Context context, ThumbnailStorage thumbnailStorage, LazyValue lazyExecutorSource, ThumbnailPrefetcher thumbnailPrefetcher, Provider6 indexProvider, Provider6 clockProvider, Executor executor, Provider6 settingProvider, ThumbnailKeyFactory thumbnailKeys, Provider6 cleanerProvider, Provider6 longProvider) {
        this.thumbnailConfig = thumbnailConfig;
        this.context = context;
        this.thumbnailStorage = thumbnailStorage;
        this.lazyExecutorSource = lazyExecutorSource;
        this.thumbnailPrefetcher = thumbnailPrefetcher;
        this.indexProvider = indexProvider;
        this.clockProvider = clockProvider;
        this.executor = executor;
        this.settingProvider = settingProvider;
        this.thumbnailKeys = thumbnailKeys;
        this.cleanerProvider = cleanerProvider;
        this.longProvider = longProvider;
    }
}
