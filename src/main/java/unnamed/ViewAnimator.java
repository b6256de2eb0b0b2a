package unnamed;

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

  public final ViewAnimator setDuration2(long durationMillis) {
    return setDuration(durationMillis);
  }

  public final void cancelAnimation() {
    View view = viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }
}
