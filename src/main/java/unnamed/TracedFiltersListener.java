package unnamed;

public final class TracedFiltersListener implements FiltersSelectionListener {
    final FilterListenerTracer tracer;
    final FiltersSelectionListener delegate;
    final String traceName;

    public TracedFiltersListener(FilterListenerTracer tracer, FiltersSelectionListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        this.traceName = "filtersSelectionListener";
    }

    @Override
    public final void onFilterSelected(Filter selected) {
        if (TraceContext.isDisabled()) {
            delegate.onFilterSelected(selected);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onFilterSelected(selected);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onFilterDeselected(Filter filter) {
        if (TraceContext.isDisabled()) {
            delegate.onFilterDeselected(filter);
            return;
        }
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onFilterDeselected(filter);
        } catch (Throwable e) {
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onFiltersCleared() {
        if (TraceContext.isDisabled()) return;
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }
}
