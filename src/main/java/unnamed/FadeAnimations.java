/*
 * Fades views between visibility states with the view's property animator, wrapping each
 * FadeAnimatorListener through traceWrapper under a trace name. Every fade first cancels the
 * view's running animation, whose listener then snaps the view to that earlier target. Shortcut
 * methods fill in a 300 ms default duration. The disable variants keep the view disabled while it
 * fades.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

public final class FadeAnimations
{
    private final TraceWrapper traceWrapper;
    
    public FadeAnimations(final TraceWrapper traceWrapper) {
        this.traceWrapper = traceWrapper;
    }
    
    /**
     * A view that is already gone is left untouched.
     */
    public static final void setGoneImmediately(final View view) {
        if (view.getVisibility() != View.GONE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.GONE);
        }
    }
    
    /**
     * Fades with no end action; all the fade-in and fade-out shortcuts go through here.
     */
    private final void animateVisibility(final View view, final int n, final long n2, final boolean b) {
        this.fadeToVisibility(view, n, n2, Optional.empty(), b);
    }

    public final void fadeToAlpha(final View view, final float alpha, final long n, final Optional<Runnable> optional) {
        view.animate().cancel();
        // Start a hidden view from fully transparent so it fades in.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        // The listener keeps the view VISIBLE when the fade ends, even at alpha 0.
        view.animate().alpha(alpha).setDuration(n).setListener(this.traceWrapper.wrapAnimatorListener(new FadeAnimatorListener(view, View.VISIBLE, optional, false), "fadeToAlphaAnimation")).start();
    }
    
    public final void fadeOut(final View view) {
        this.fadeOutWithDuration(view, 300L);
    }
    
    public final void fadeOutWithDuration(final View view, final long n) {
        this.animateVisibility(view, View.GONE, n, false);
    }
    
    public final void fadeOutAndDisable(final View view) {
        this.animateVisibility(view, View.GONE, 300L, true);
    }
    
    public final void fadeToInvisibleAndDisable(final View view) {
        this.animateVisibility(view, View.INVISIBLE, 300L, true);
    }
    
    public final void fadeToVisibility(final View view, final int n, final long n2, final Optional<Runnable> optional, final boolean b) {
        view.animate().cancel();
        // This check runs after the cancel, so it sees the visibility left by any interrupted
        // fade. If the view already has the target visibility, nothing animates and any end action
        // is never run.
        if (view.getVisibility() != n) {
            float alpha;
            // Only VISIBLE fades to opaque, while GONE and INVISIBLE both fade to 0. The listener
            // sets the final visibility when the animation ends.
            if (n == View.VISIBLE) {
                alpha = 1.0f;
            }
            else {
                alpha = 0.0f;
            }
            view.animate().alpha(alpha).setDuration(n2).setListener(this.traceWrapper.wrapAnimatorListener(new FadeAnimatorListener(view, n, optional, b), "fadeAnimation")).start();
        }
    }
    
    public final void fadeToVisibilityWithAction(final View view, final int n, final Optional<Runnable> optional, final boolean b) {
        this.fadeToVisibility(view, n, 300L, optional, b);
    }
    
    public final void fadeIn(final View view) {
        this.fadeInWithDuration(view, 300L);
    }
    
    public final void fadeInWithDuration(final View view, final long n) {
        this.animateVisibility(view, View.VISIBLE, n, false);
    }
}
