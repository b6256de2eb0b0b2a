/*
 * Forwards animation settings to a view's property animator through a weak reference, so it does
 * not keep the view alive; once the view is gone, every method does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {

  public final WeakReference<View> mView;

  public ViewPropertyAnimatorCompat(View view) {
    this.mView = new WeakReference<View>(view);
  }

  public final void cancel() {
    View view = this.mView.get();
    if (view != null) {
      view.animate().cancel();
    }
  }

  public final void alpha(float alpha) {
    View view = this.mView.get();
    if (view != null) {
      view.animate().alpha(alpha);
    }
  }

  public final void setDuration(long duration) {
    View view = this.mView.get();
    if (view != null) {
      view.animate().setDuration(duration);
    }
  }

  public final void setListener(Lifecycle listener) {
    View view = this.mView.get();
    if (view != null) {
      if (listener != null) {
        // A non-null listener is passed on wrapped; null clears any listener on the animator.
        view.animate().setListener(new jo(listener));
        return;
      }
      view.animate().setListener(null);
    }
  }

  public final void setUpdateListener(ViewPropertyAnimatorUpdateListener listener) {
    View view = this.mView.get();
    if (view != null) {
      // Same rule for update listeners: null removes the current one.
      jp updateListener = listener != null ? new jp(listener) : null;
      view.animate().setUpdateListener(updateListener);
    }
  }

  public final void translationY(float translationY) {
    View view = this.mView.get();
    if (view != null) {
      view.animate().translationY(translationY);
    }
  }
}
