/*
 * Makes the tooltip layout visible when the animation actually starts, which comes after any start
 * delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowOnStartListener extends AnimatorListenerAdapter
{
    final TooltipView owner;
    
    public ShowOnStartListener(final TooltipView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.owner.tooltipLayout.setVisibility(0);
    }
}
