/*
 * Builds a scope whose Disposable bundles two subscriptions on stateStream: one maps state into
 * api.sink(), the other combines mapped state with api.stream() through StateCombiner and hands
 * each result to a DispatchingConsumer sentinel. Each is wrapped in a DelayedDisposable using
 * schedulerProvider's clock and ten seconds. getObjectSource() exposes this object as an
 * observable through CtaStreams.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PollingSubscriptionFactory implements ScopedComponentProvider, PersistenceComponentApi {

    public final Observable3<Host> stateStream;
    public final ObservableHolder api;
    public final ComponentRegistry schedulerProvider;

    public PollingSubscriptionFactory(Observable3 stateStream, ObservableHolder api, ComponentRegistry schedulerProvider) {
        this.stateStream = stateStream;
        this.api = api;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        return CtaStreams.asObservable(this);
    }

    @Override
    public Disposable getScope() {
        // Each call subscribes afresh, so every returned Disposable owns its own pair of
        // subscriptions; errors from the second one also end at ERROR_CONSUMER.
        Dispatcher2 subscriptions = new Dispatcher2();

        // Feeds the mapped state into api.sink(). Errors go to ERROR_CONSUMER and do not
        // reach the caller.
        final Disposable apiRequest = stateStream.switchMap(ModeMapper.CHAR_CUBE_MAPPER)
                .map(FunctionDispatcher.BOOLEAN_2D)
                .subscribe(api.sink(),
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION);

        subscriptions.add(new DelayedDisposable(apiRequest,
                schedulerProvider.getClock(),
                10L, TimeUnit.SECONDS));

        final Disposable postRequest = Observable3.combineLatest(stateStream.map(TypeMapper.boolean2dMapper),
                api.stream(),
                StateCombiner.INSTANCE)
                .subscribe(DispatchingConsumer.booleanArraySentinel,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION);

        subscriptions.add(new DelayedDisposable(postRequest,
                schedulerProvider.getClock(),
                10L, TimeUnit.SECONDS));

        return subscriptions;
    }

}
