/*
 * Wraps a layout change listener so each call runs inside a span named modeListLayoutListener,
 * started on the given tracer and ended after the call, whether it returns or throws.
 */
package unnamed;

import android.view.View;

/** Runs a layout change listener inside a trace of its own, as TracedFiltersListener does for tab changes. */
public final class TracedLayoutChangeListener implements View.OnLayoutChangeListener {
    final TraceWrapper tracer;
    final View.OnLayoutChangeListener delegate;
    final String traceName;

    public TracedLayoutChangeListener(TraceWrapper tracer, View.OnLayoutChangeListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
        this.traceName = "modeListLayoutListener";
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // When tracing is off, the call goes straight through, with no span started or ended.
        if (TraceContext.isDisabled()) {
            delegate.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            return;
        }
        TraceSpan span = tracer.startTrace(traceName);
        try {
            delegate.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        } catch (Throwable e) {
            // A failure while ending the span is kept as suppressed on the listener's error, which
            // is then thrown again.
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
