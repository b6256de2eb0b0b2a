package unnamed;

/**
 * A state that is kept and told on: {@link #accept} sets it, and {@link #updates} ({@link #observe})
 * hands each new subscriber the latest state, then each one that follows. A store made for a data
 * source (the video state's) also tells the tracker of data-source changes (a) under its key (b) when a
 * write is done, takes its writes on its executor (c) ({@link #update}), and is read through
 * {@link #a()}. As a data provider (ArBarComponentHolder's ScopedDataProvider delegate) it relays the
 * tab selections that its scoped-data consumer takes.
 */
public final class StateStore<T> extends BaseDataProvider implements Consumer4<T> {
    public final MainThreadExecutor a;
    public final String b;
    public final ktz c;
    public final BehaviorSubject<T> updates;
    private volatile T state;

    /** A store with no state until the first one is given. */
    public StateStore() {
        this(null, null, null, null);
    }

    public StateStore(MainThreadExecutor tracker, String key, ktz executor, T initial) {
        this.a = tracker;
        this.b = key;
        this.c = executor;
        this.state = initial;
        this.updates = initial == null ? BehaviorSubject.<T>create() : BehaviorSubject.createDefault(initial);
    }

    @Override
    public final void accept(T newState) {
        state = newState;
        updates.onNext(newState);
    }

    /**
     * Changes the state by the function on the store's executor, and tells the tracker under the
     * store's key once that is done; the future gives the new state.
     */
    public final ListenableFuture2<T> update(Function2<? super T, ? extends T> function) {
        ListenableFuture2<T> future = ((BlockingExecutor) c).submit(TracePropagation.propagateCallable(() -> {
            T next = function.apply(state);
            accept(next);
            return next;
        }));
        a.notifyChanged(future, b);
        return future;
    }

    public final Observable3<T> observe() {
        return updates;
    }

    /** The state as a data source under the store's key: each load reads the state as it is then. */
    public final jfr<T, String> a() {
        return ExecutorHelper.create(() -> DataResult.of(CameraCapabilities.from(Futures2.immediateFuture(state))), b);
    }
}
