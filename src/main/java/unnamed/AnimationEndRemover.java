/*
 * Animation listener that, when an animation ends, posts a ViewTransitionEndRunnable carrying this
 * listener onto the container's queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class AnimationEndRemover  implements Animation.AnimationListener {

	final ViewGroup container;
	final View view;
	final LazyCameraHolder fragment;

	public AnimationEndRemover(final ViewGroup container, final View view, LazyCameraHolder fragment) {
		this.container = container;
		this.view = view;
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// Posting defers the follow-up work to a later pass of the container's message loop, so it
		// does not run inside the animation callback.
		container.post(new ViewTransitionEndRunnable(this));
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {}

	@Override
	public final void onAnimationStart(final Animation animation) {}
}
