/*
 * Removes the tooltip layout from the coordinator layout when the animation finishes, so the view
 * stays on screen for the whole exit animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RemoveViewOnEndListener extends AnimatorListenerAdapter
{
    final TooltipView owner;
    
    public RemoveViewOnEndListener(final TooltipView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.owner.coordinatorLayout.removeView(this.owner.tooltipLayout);
    }
}
