/*
 * Wraps a View.OnClickListener so each click runs the delegate inside a trace started from tracer
 * under traceName. The trace ends after the delegate returns. If the delegate throws, the trace
 * ends before the error is rethrown, and any failure in ending it is added as suppressed.
 */
package unnamed;

import android.view.View;

public final class TracingClickListener implements View.OnClickListener {

    public final TraceWrapper tracer;
    public final String traceName;
    public final View.OnClickListener listener;

    public TracingClickListener(TraceWrapper tracer, String traceName, View.OnClickListener listener) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        TraceWrapper tracer = this.tracer;
        String traceName = this.traceName;
        View.OnClickListener delegate = this.listener;
        TraceSpan trace = tracer.startTrace(traceName);

        try {
            delegate.onClick(v);
        } catch (Throwable error) {
            try {
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        TraceContext.endTrace(trace);

    }
}
