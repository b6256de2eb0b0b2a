/*
 * Sets up one subscriber to NetworkMonitor's network states. Each subscribe counts itself in
 * pendingCount and replaces the monitor's shared subscription with a fresh one that feeds distinct
 * session items into onNetworkChanged. It then forwards networkStates to the emitter.
 * ReleaseAction and the forwarding subscription share one composite set on the emitter, so
 * disposing the emitter undoes both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusSubscriber implements Consumer5 {

    public final NetworkMonitor owner;

    public StatusSubscriber(NetworkMonitor monitor) {
        owner = monitor;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        Observable3 load;
        NetworkMonitor monitor = owner;
        Dispatcher2 composite = new Dispatcher2();

        synchronized (monitor) {
            monitor.pendingCount.incrementAndGet();
            // Java allows a thread to re-enter a monitor lock it already holds, so this nested
            // block does not wait.
            synchronized (monitor) {
                if (monitor.subscription != null) {
                    DisposableHelper.dispose((AtomicReference) monitor.subscription);
                }

                monitor.subscription = null;
            }

            // startWithItem comes after doOnEach, so the leading empty value is not passed to
            // onNetworkChanged.
            load = monitor.sessionProvider.get().getItems()
                    .distinctUntilChanged(new TypeEqualityComparator())
                    .doOnEach(new ConfigApplier(monitor, (byte[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION)
                    .startWithItem(EmptyOptional.INSTANCE);

            monitor.subscription = load
                    .doOnEach(
                            Functions.EMPTY_CONSUMER,
                            DispatchingConsumer.charArraySentinel,
                            Functions.EMPTY_ACTION
                    )
                    .subscribe();
        }
        composite.add(ActionFactory.create(new ReleaseAction(monitor)));
        // Every subscriber first receives an empty value, before any network state.
        Disposable states = monitor.networkStates.distinctUntilChanged(new TypeEqualityComparator())
                .startWithItem((OptionalValue2<NetworkState>) (OptionalValue2) EmptyOptional.INSTANCE)
                .subscribe(
                        new ResponseConsumer(emitter, (byte[]) null),
                        new ResponseConsumer(emitter),
                        Functions.EMPTY_ACTION
                );

        composite.add(states);

        DisposableHelper.set(emitter, composite);
    }
}
