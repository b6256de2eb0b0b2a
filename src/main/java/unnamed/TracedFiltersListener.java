/*
 * Wraps a TabLayout.OnTabSelectedListener so tab callbacks can run inside a trace span started
 * from the FilterListenerTracer's TraceWrapper. When TraceContext reports tracing disabled,
 * delegate calls happen directly with no span. Otherwise the span is started before the delegate
 * call and ended after it, whether the call returns or throws.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TracedFiltersListener implements TabLayout.OnTabSelectedListener {
    final FilterListenerTracer tracer;
    final TabLayout.OnTabSelectedListener delegate;
    final String traceName;

    public TracedFiltersListener(FilterListenerTracer tracer, TabLayout.OnTabSelectedListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        // Every span started here uses this one name, whichever tab callback opens it.
        this.traceName = "filtersSelectionListener";
    }

    @Override
    public final void onTabSelected(TabLayout.Tab selected) {
        if (TraceContext.isDisabled()) {
            delegate.onTabSelected(selected);
            return;
        }
        // The span wraps only the delegate call, and the selected tab is passed through unchanged.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onTabSelected(selected);
        } catch (Throwable e) {
            // A failure to end the span is added as suppressed, so the delegate's exception is the
            // one rethrown.
            try {
                TraceContext.endSpan(startTrace);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan(startTrace);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab filter) {
        if (TraceContext.isDisabled()) {
            delegate.onTabUnselected(filter);
            return;
        }
        // Same span handling as onTabSelected, applied to the unselected tab.
        TraceSpan startTrace = tracer.tracer.startTrace(traceName);
        try {
            delegate.onTabUnselected(filter);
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
    public final void onTabReselected(TabLayout.Tab tab) {
        if (TraceContext.isDisabled()) return;
        TraceContext.endSpan(tracer.tracer.startTrace(traceName));
    }
}
