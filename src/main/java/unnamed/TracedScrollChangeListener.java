/*
 * Wraps a scroll change listener so each call runs inside a span named modeListScrollListener,
 * ended after the call whether it returns or throws.
 */
package unnamed;

import android.view.View;

/** Runs a scroll change listener inside a trace of its own, as TracedFiltersListener does for tab changes. */
public final class TracedScrollChangeListener implements View.OnScrollChangeListener {
    final FilterListenerTracer tracer;
    final View.OnScrollChangeListener delegate;
    final String traceName;

    public TracedScrollChangeListener(FilterListenerTracer tracer, View.OnScrollChangeListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        this.traceName = "modeListScrollListener";
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With tracing off, the call goes straight through and no span is started.
        if (TraceContext.isDisabled()) {
            delegate.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
            return;
        }
        // The span is started on the tracer field of the FilterListenerTracer, not on the
        // FilterListenerTracer itself.
        TraceSpan span = tracer.tracer.startTrace(traceName);
        try {
            delegate.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
        } catch (Throwable e) {
            // A failure while ending the span is added as suppressed to the listener's error
            // before that error is thrown again.
            try {
                TraceContext.endSpan(span);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        }
        TraceContext.endSpan(span);
    }
}
