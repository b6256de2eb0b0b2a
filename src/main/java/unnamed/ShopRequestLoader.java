/*
 * Maps a shop request to a stream that combines the request id, the first matching client update,
 * and a cached value that falls back to those updates. The updates stream is replayed and
 * auto-connected, so the single item is shared by combineLatest and the fallback through one
 * connection to the source.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ShopRequestLoader<T, R> implements Function3 {
    public final ShopSession provider;

    public ShopRequestLoader(ShopSession shopSession) {
        this.provider = shopSession;
    }

    @Override
    public final Object apply(Object obj) {
        ShopRequest shopRequest = (ShopRequest) obj;
        long startMillis = Time2.MONOTONIC.elapsed(TimeUnit.MILLISECONDS);
        Observable3 updates = this.provider.client.updates.flatMap(new TimedResponseMapper<>(this, shopRequest, startMillis)).take(1L).replay().autoConnect();
        CachedLookup cached = CacheQueries.lookup(this.provider.client.cache, shopRequest.id);
        FallbackMapper fallback = new FallbackMapper<>(this, updates);
        CombinedSingle combinedSingle = new CombinedSingle<>(cached, fallback);
        EmptyMarker3 emptyMarker3 = EmptyMarker3.INSTANCE;
        Observable3 just = Observable3.just(shopRequest.id);
        emptyMarker3.getClass();
        return Observable3.combineLatest(Functions.combineFunction3(NullSentinel.VALUE), Observable3.BUFFER_SIZE, just, updates, combinedSingle);
    }
}
