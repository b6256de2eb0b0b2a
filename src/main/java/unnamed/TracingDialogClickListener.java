/*
 * Routes a dialog button click, with its which index unchanged, through a trace named traceName
 * around the wrapped DialogInterface.OnClickListener.
 */
package unnamed;

import android.content.DialogInterface;

public final class TracingDialogClickListener implements DialogInterface.OnClickListener {

    public final TraceWrapper tracer;
    public final String traceName;
    public final DialogInterface.OnClickListener listener;

    public TracingDialogClickListener(TraceWrapper tracer, String traceName,
                                      DialogInterface.OnClickListener listener) {
        this.tracer = tracer;
        this.traceName = traceName;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TraceWrapper tracer = this.tracer;
        String traceName = this.traceName;
        DialogInterface.OnClickListener delegate = this.listener;
        // There is no isInTrace check, so every click starts its own trace, ended once on either
        // the normal or the throwing path.
        TraceSpan trace = tracer.startTrace(traceName);
        try {
            delegate.onClick(dialog, which);

        } catch (Throwable error) {
            try {
                TraceContext.endTrace(trace);
            } catch (Throwable closeError) {
                // The delegate's error stays the one thrown, and the end-trace failure rides along
                // as suppressed.
                error.addSuppressed(closeError);
            }
            throw error;
        }
        TraceContext.endTrace(trace);

    }

}
