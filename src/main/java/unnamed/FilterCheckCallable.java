package unnamed;

/**
 * DefaultFilterApplicator.executeFuture's body: once the lens core is attached to the
 * applicator's scope, the check runs on it and its answer goes to the sink, unless the sink was
 * disposed by then.
 */
public final class FilterCheckCallable<T> implements EventCallback<T> {
    public final DefaultFilterApplicator applicator;

    public FilterCheckCallable(DefaultFilterApplicator applicator) {
        this.applicator = applicator;
    }

    @Override
    public void onEvent(Sink sink) {
        MultiComponentScope.emitOnCore(this.applicator.host, sink, () -> this.applicator.evaluate());
    }
}
