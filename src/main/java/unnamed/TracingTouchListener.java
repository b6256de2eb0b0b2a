/*
 * Wraps a View.OnTouchListener so touch events run inside a trace named traceName and the
 * delegate's handled result is returned unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TracingTouchListener implements View.OnTouchListener {

    public final TraceWrapper tracer;
    public final View.OnTouchListener listener;
    public final String traceName;

    public TracingTouchListener(TraceWrapper tracer, View.OnTouchListener listener,
                         String traceName) {
        this.tracer = tracer;
        this.listener = listener;
        this.traceName = traceName;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled;
        TraceWrapper tracer = this.tracer;
        View.OnTouchListener delegate = this.listener;
        String traceName = this.traceName;
        // Only a cancel event that arrives while a trace is active skips tracing. Every other
        // event, including a cancel with no active trace, gets its own trace; for example,
        // ACTION_DOWN inside an active trace is still traced.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && TraceContext.isInTrace()) {
            handled = delegate.onTouch(v, event);
        } else {
            TraceSpan trace = tracer.startTrace(traceName);
            try {
                handled = delegate.onTouch(v, event);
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
        // Returned only after the trace has ended on the normal path.
        return handled;

    }

}
