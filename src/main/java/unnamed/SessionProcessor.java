package unnamed;

/**
 * Retries a remote call that failed for want of network: when the error matcher tells a retryable
 * failure (a transport error or a retryable status), it waits until the network status manager
 * reports a network that reaches the internet, then subscribes again on the scheduler, at most
 * maxCount times; any other failure, or the last one, goes on.
 */
public final class SessionProcessor<T> implements ProcessorStage<T>, TransformerStage {
    public final Coordinator coordinator;
    public final Scheduler scheduler;
    public final ErrorMapper errorMapper;
    public final int maxCount;

    public SessionProcessor(Coordinator coordinator, Scheduler scheduler, ErrorMapper errorMapper, int maxCount) {
        this.coordinator = coordinator;
        this.scheduler = scheduler;
        this.errorMapper = errorMapper;
        this.maxCount = maxCount;
    }

    @Override
    public final Single2<T> apply(Single2<T> upstream) {
        return attempt(upstream, this.maxCount);
    }

    final Single2<T> attempt(Single2<T> upstream, int retriesLeft) {
        return upstream.onErrorResumeNext(error -> {
            if (retriesLeft <= 0 || !((Boolean) this.errorMapper.transform(error))) {
                return Single2.<T>create(sink -> sink.onError(error));
            }
            NetworkMonitor monitor = (NetworkMonitor) this.coordinator.primary.get();
            OptionalValue2<NetworkState> none = OptionalValue2.fromNullable(null);
            return monitor.networkStates
                    .filter(SessionProcessor::reachesInternet)
                    .first(none)
                    .observeOn(this.scheduler)
                    .flatMap(state -> attempt(upstream, retriesLeft - 1));
        });
    }

    static boolean reachesInternet(OptionalValue2<NetworkState> state) {
        NetworkState network = state.orNull();
        return network != null && network.hasInternet();
    }
}
