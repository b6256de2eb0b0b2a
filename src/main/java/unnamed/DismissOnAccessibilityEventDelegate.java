/*
 * Accessibility delegate set on the coordinator layout. When a child sends a click event while the
 * tooltip's dismissed flag is true, it dismisses the tooltip, and then normal event dispatch goes
 * on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

final class DismissOnAccessibilityEventDelegate extends ViewAccessibilityDelegate
{
    final TooltipBehavior owner;
    
    public DismissOnAccessibilityEventDelegate(final TooltipBehavior owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onRequestSendEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
        // Event type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED; all other events pass through
        // untouched.
        if (this.owner.tooltip.dismissed && accessibilityEvent.getEventType() == 1) {
            final TraceSpan span = this.owner.tooltip.tracer.startTrace("Dismiss tooltip");
            try {
                this.owner.tooltip.dismiss();
            }
            catch (Throwable e) {
                // The span is ended on both paths, and a failure while ending it is attached to
                // the original error, so that error is the one rethrown.
                try {
                    TraceContext.endSpan(span);
                }
                catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            TraceContext.endSpan(span);
        }
        return super.onRequestSendEvent(viewGroup, view, accessibilityEvent);
    }
}
