package unnamed;

/**
 * FilterRemover.executeFuture's body: once the lens core is attached to the remover's scope, the
 * filter is removed on it and the result goes to the sink, unless the sink was disposed by then.
 */
public final class FilterOperation<T> implements EventCallback<T> {
    public final FilterRemover remover;
    public final Object filterId;

    public FilterOperation(FilterRemover remover, Object filterId) {
        this.remover = remover;
        this.filterId = filterId;
    }

    @Override
    public void onEvent(Sink sink) {
        if (sink.isDisposed()) {
            return;
        }
        Converter<Object, Object> onCore = core -> {
            if (!sink.isDisposed()) {
                sink.onSuccess(this.remover.removeFilter(this.filterId));
            }
            return UnitValue2.INSTANCE;
        };
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.remover.manager, onCore));
    }
}
