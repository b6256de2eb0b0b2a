/*
 * Forwards all nine layout-change coordinates to the wrapped View.OnLayoutChangeListener. A trace
 * with a fixed name is opened around the call only when TraceContext shows no active trace.
 */
package unnamed;

import android.view.View;

public final class TracingLayoutChangeListener implements View.OnLayoutChangeListener {

    public final TraceWrapper tracer;
    public final View.OnLayoutChangeListener listener;

    public TracingLayoutChangeListener(TraceWrapper tracer, View.OnLayoutChangeListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        TraceWrapper tracer = this.tracer;
        View.OnLayoutChangeListener delegate = this.listener;
        // Shared by every instance, since no name is taken from the constructor.
        String traceName = "ModeListLayoutChange";
        if (!TraceContext.isInTrace()) {
            TraceSpan trace = tracer.startTrace(traceName);

            try {
                delegate.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            } catch (Throwable error) {
                try {
                    TraceContext.endTrace(trace);
                } catch (Throwable closeError) {
                    // Keeps the delegate's error as the one thrown, with the end-trace failure
                    // kept as suppressed.
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            TraceContext.endTrace(trace);
        } else {
            // Inside an existing trace the delegate runs under it, so no nested trace is started
            // or ended.
            delegate.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
