/*
 * Empties the tooltip's current animator slot once the running animation ends, so the slot is only
 * filled while an animation is in flight.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Optional;

final class ClearPendingAnimationListener extends AnimatorListenerAdapter
{
    final TooltipBehavior owner;
    
    public ClearPendingAnimationListener(final TooltipBehavior owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.owner.tooltip.currentAnimator = Optional.empty();
    }
}
