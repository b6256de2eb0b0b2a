/*
 * Applies a fade's target visibility around its animation. On start it shows the view, and
 * disables it when asked. On end it sets the target visibility and runs the optional end action.
 * On cancel it also snaps alpha to the target. When restoreEnabled is set, the enabled state
 * captured at construction is put back on end or cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Optional;

final class FadeAnimatorListener extends AnimatorListenerAdapter {
    private final View view;
    private final int visibility;
    private final Optional<Runnable> endAction;
    private final boolean restoreEnabled;
    private final Boolean enabledBefore;
    
    public FadeAnimatorListener(final View view, final int visibility, final Optional<Runnable> endAction, final boolean restoreEnabled) {
        this.view = view;
        this.visibility = visibility;
        this.endAction = endAction;
        this.restoreEnabled = restoreEnabled;
        // This value is captured before onAnimationStart disables the view, so what gets restored
        // is the state the caller had.
        this.enabledBefore = view.isEnabled();
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        // A cancelled fade does not run the end action here.
        this.view.setVisibility(this.visibility);
        final View view = this.view;
        int visibility = this.visibility;
        float mAlpha = 1.0f;
        // A cancelled fade-in snaps to alpha 1 and any other target snaps to 0.
        if (visibility != View.VISIBLE) {
            mAlpha = 0.0f;
        }
        view.setAlpha(mAlpha);
        if (this.restoreEnabled) {
            this.view.setEnabled(this.enabledBefore);
        }
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.view.setVisibility(this.visibility);
        if (this.endAction.isPresent()) {
            this.endAction.get().run();
        }
        if (this.restoreEnabled) {
            this.view.setEnabled(this.enabledBefore);
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.restoreEnabled) {
            this.view.setEnabled(false);
        }
        this.view.setVisibility(View.VISIBLE);
    }
}
