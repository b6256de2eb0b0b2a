/*
 * When run, pairs the callback with an Animator taken from the lazy provider into a KeyedViewState
 * and passes it to the switcher's setState; the provider's value must be an Animator or the cast
 * fails.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorStarter
		implements Runnable
{
	public final ViewBinder callback;
	public final AnimatedViewSwitcher dispatcher;
	public final Lazy animatorProvider;

	public AnimatorStarter(AnimatedViewSwitcher dispatcher, ViewBinder callback, Lazy animatorProvider)
	{
		this.dispatcher = dispatcher;
		this.callback = callback;
		this.animatorProvider = animatorProvider;
	}

	@Override
	public final void run()
	{
		dispatcher.setState(new KeyedViewState(callback, ((Animator)animatorProvider.get())));
	}
}
