/*
 * Runs a global-layout callback inside a trace with a fixed name, but only when no trace is active
 * already; a callback inside an existing trace just calls the delegate.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TracingGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TraceWrapper tracer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public TracingGlobalLayoutListener(TraceWrapper tracer,
                                       ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        TraceWrapper tracer = this.tracer;
        ViewTreeObserver.OnGlobalLayoutListener delegate = this.listener;
        // The name is fixed here, not passed in, so every instance records layouts under the same
        // label.
        String traceName = "FullScreenSettingsFragment onGlobalLayout";
        if (!TraceContext.isInTrace()) {
            TraceSpan trace = tracer.startTrace(traceName);
            try {
                delegate.onGlobalLayout();
            } catch (Throwable error) {
                try {
                    TraceContext.endTrace(trace);
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            // Reached only when the delegate returned normally; the catch path ends the trace
            // itself before rethrowing.
            TraceContext.endTrace(trace);

        } else {
            delegate.onGlobalLayout();
        }
    }

}
