/*
 * Handles the end of the new view holder's animation. It detaches itself from the animator and
 * restores full alpha and zero translation on the view. It then reports the new holder finished,
 * removes it from the pending animations, and calls the owner's dispatchFinished. The start
 * callback only reads the holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class ViewAnimationStartListener extends AnimatorListenerAdapter
{
	final ViewPropertyAnimator animator;
	final AnimationInfo holder;
	final View view;
	final ItemAnimatorImpl owner;

	public ViewAnimationStartListener(ItemAnimatorImpl owner, AnimationInfo info, ViewPropertyAnimator viewAnimator, View targetView)
	{
		this.owner = owner;
		holder = info;
		animator = viewAnimator;
		view = targetView;
	}

	@Override
	public final void onAnimationEnd(Animator endedAnimator)
	{
		animator.setListener(null);
		view.setAlpha(1.0F);
		view.setTranslationX(0.0F);
		view.setTranslationY(0.0F);
		owner.dispatchAnimationFinished(holder.newHolder);
		owner.pendingAnimations.remove(holder.newHolder);
		owner.dispatchFinished();
	}

	@Override
	public final void onAnimationStart(Animator startedAnimator)
	{
		ItemViewHolder viewHolder = holder.newHolder;
	}
}
