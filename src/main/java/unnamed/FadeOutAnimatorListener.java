/*
 * Restores a view's opacity when its fade animation ends or is cancelled. On end it also tells the
 * owning ItemAnimatorImpl that the holder has finished and is no longer pending removal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    final ItemViewHolder holder;
    final View view;
    final ViewPropertyAnimator animator;
    final ItemAnimatorImpl owner;

    public FadeOutAnimatorListener(ItemAnimatorImpl animationOwner, ItemViewHolder recyclerViewHolder, View view2, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = animationOwner;
        this.holder = recyclerViewHolder;
        this.view = view2;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator2) {
        this.view.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // ViewPropertyAnimator instances are reused per view, so the listener is detached here to
        // keep it from firing for that view's later animations.
        this.animator.setListener(null);
        this.view.setAlpha(1.0f);
        this.owner.dispatchAnimationFinished(this.holder);
        // The holder leaves pendingRemovals before dispatchFinished runs, so that call sees the
        // set without it.
        this.owner.pendingRemovals.remove(this.holder);
        this.owner.dispatchFinished();
    }
}
