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
        MultiComponentScope.emitOnCore(this.remover.manager, sink, () -> this.remover.removeFilter(this.filterId));
    }
}
