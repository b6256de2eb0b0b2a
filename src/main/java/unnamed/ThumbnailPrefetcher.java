package unnamed;

import com.google.common.base.Ticker;
import java.util.concurrent.Executor;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ThumbnailPrefetcher {
    public final LazyValue lazyCache;
    public final Provider6<Boolean> prefetchEnabled;
    public final Ticker ticker;
    public final Executor executor;

    public ThumbnailPrefetcher(LazyValue lazyCache, Provider6<Boolean> prefetchEnabled, Ticker ticker, Executor executor) {
        this.lazyCache = lazyCache;
        this.prefetchEnabled = prefetchEnabled;
        this.ticker = ticker;
        this.executor = executor;
    }
}
