/*
 * Maps an upstream source to a CombinedResult, which pairs it with a retry-on-error handler over a
 * network status stream.
 */
package unnamed;

public final class ObservableMapper<T, R> implements Function4<Object, Object> {
    public final ComponentHolder component;

    public ObservableMapper(ComponentHolder componentHolder) {
        this.component = componentHolder;
    }

    @Override
    public final Object apply(Object obj) {
        UpstreamSource upstreamSource = (UpstreamSource) obj;
        NetworkMonitor networkMonitor = (NetworkMonitor) ((NetworkModule) this.component.moduleProvider.get());
        // A new shared status stream is built on every apply, subscribed and observed on the
        // monitor's scheduler; refCount keeps one subscription while anyone listens.
        Observable3 shared = Observable3.create(new StatusSubscriber(networkMonitor)).subscribeOn(networkMonitor.scheduler).observeOn(networkMonitor.scheduler).publish().refCount();
        RetryOnError retryOnError = new RetryOnError(this, shared);
        return new CombinedResult(upstreamSource, retryOnError);
    }
}
