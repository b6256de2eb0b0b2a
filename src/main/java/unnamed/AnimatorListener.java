/*
 * Drives the host delegate's view through an animation: on start the view is made visible (0 is
 * View.VISIBLE), and on end its alpha returns to 1, the listener is detached and the animator
 * reference is cleared.
 */
package unnamed;

final class AnimatorListener extends AnimationListenerBase {
    final AnimationHost owner;

    public AnimatorListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        this.owner.delegate.view.setAlpha(1.0f);
        this.owner.delegate.animator.setListener(null);
        this.owner.delegate.animator = null;
    }

    @Override
    public final void onAnimationStart() {
        this.owner.delegate.view.setVisibility(0);
    }
}
