/*
 * Click listener that runs a delegate inside a trace span whose tags are computed from the clicked
 * view by dataProvider. The span is ended on both the normal and the exception path.
 */
package unnamed;

import android.view.View;

public final class TracedClickListener implements View.OnClickListener {
    public final ViewTracer tracer;
    public final Function4<View, Tag> dataProvider;
    public final View.OnClickListener delegate;

    public TracedClickListener(ViewTracer tracedSessionProvider, Function4<View, Tag> callable, View.OnClickListener delegate) {
        tracer = tracedSessionProvider;
        dataProvider = callable;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ViewTracer tracedSessionProvider = tracer;
        Function4<View, Tag> callable = dataProvider;
        View.OnClickListener onClickListener = delegate;
        // Clicks on views not attached to a window are dropped: no span is started, no tags are
        // computed, and the delegate is not called.
        if (!ViewUtils.isAttachedToWindow(view)) {
            return;
        }
        // The tags are computed before the delegate runs, so they reflect the view's state at the
        // time of the click. The name is "Clicked" followed by the view's tag or class name.
        Traceable session = tracedSessionProvider.tracer.startTraceWithTags(ViewTracer.describe("Clicked", view), callable.apply(view));
        try {
            onClickListener.onClick(view);
        } catch (Throwable e) {
            try {
                // If ending the span fails while the delegate's exception is pending, that failure
                // is added as suppressed and the original exception is rethrown.
                TraceContext.endSpan((TraceSpan) session);
            } catch (Throwable th) {
                e.addSuppressed(th);
            }
            throw e;
        } TraceContext.endSpan((TraceSpan) session);
    }
}
