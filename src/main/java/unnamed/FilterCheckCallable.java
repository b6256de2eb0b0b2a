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
        if (sink.isDisposed()) {
            return;
        }
        Converter<Object, Object> onCore = core -> {
            if (!sink.isDisposed()) {
                sink.onSuccess(this.applicator.evaluate());
            }
            return UnitValue2.INSTANCE;
        };
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.applicator.host, onCore));
    }
}
