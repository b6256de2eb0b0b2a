/*
 * Click listener that runs a delegate inside a trace span started through the ViewTracer's
 * TraceWrapper with default tags. The span is ended on both the normal and the exception path.
 */
package unnamed;

import android.view.View;

public final class ToolbarNavigationListener implements View.OnClickListener {
    public final ViewTracer tracer;
    public final View.OnClickListener delegate;

    public ToolbarNavigationListener(ViewTracer tracedSessionProvider, View.OnClickListener delegate) {
        tracer = tracedSessionProvider;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ViewTracer tracedSessionProvider = tracer;
        View.OnClickListener onClickListener = delegate;
        // Clicks on views not attached to a window are ignored: no span is started and the
        // delegate is not called.
        if (!ViewUtils.isAttachedToWindow(view)) {
            return;
        }
        // The span name is "Toolbar navigation clicked" followed by the view's tag or class name.
        Traceable session = tracedSessionProvider.tracer.startTraceWithDefaultTags(ViewTracer.describe("Toolbar navigation clicked", view));
        try {
            onClickListener.onClick(view);
        } catch (Throwable e) {
            // A failure to end the span is added as suppressed, so the delegate's exception stays
            // the one thrown.
            try {
                TraceContext.endSpan((TraceSpan) session);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan((TraceSpan) session);
    }
}
