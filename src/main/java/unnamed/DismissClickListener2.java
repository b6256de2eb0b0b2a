/*
 * Click handler that takes the tooltip layout out of the coordinator layout at once, with no exit
 * animation, and then notifies the listener if one is set.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener
{
    public final TooltipView owner;
    
    public DismissClickListener2(final TooltipView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        this.owner.coordinatorLayout.removeView(this.owner.tooltipLayout);
        if (this.owner.listener != null) {
            this.owner.listener.onTooltipDismissed();
        }
    }
}
