/*
 * Each call takes the view from its weak reference and, while the view still lives, applies the
 * change to the view's property animator; once the view is collected, every call does nothing. The
 * setters return this, so calls chain.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/** Animates one view's properties through the view's own animator; the view is held weakly. */
public final class ViewAnimator {
  public final WeakReference<View> viewRef;

  public ViewAnimator(View view) {
    this.viewRef = new WeakReference<>(view);
  }

  public final ViewAnimator setAlpha(float value) {
    View view = viewRef.get();
    if (view != null) {
      view.animate().alpha(value);
    }
    return this;
  }

  public final ViewAnimator setDuration(long durationMillis) {
    View view = viewRef.get();
    if (view != null) {
      view.animate().setDuration(durationMillis);
    }
    return this;
  }

  /**
   * This calls setDuration with the same value.
   */
  public final ViewAnimator setDuration2(long durationMillis) {
    return setDuration(durationMillis);
  }

  public final void cancelAnimation() {
    View view = viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }

  /** Tells the listener of the animation's start, end and cancel; null removes it. */
  public final ViewAnimator setListener(Lifecycle listener) {
    View view = viewRef.get();
    if (view != null) {
      // Start, end and cancel go to the listener's onRelease, onDispatch and onStop, and a null
      // listener clears any listener set before.
      view.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          listener.onRelease();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          listener.onDispatch();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          // Android calls end after cancel, so a cancelled animation reaches onStop and then
          // onDispatch.
          listener.onStop();
        }
      });
    }
    return this;
  }
}
