/*
 * Transition callback that finishes removing a view: it clears the view's animation, ends its
 * transition in the parent, and then calls the held LazyCameraHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class ViewRemovalAction implements TransitionCallback {
  final View view;
  final ViewGroup parent;
  final LazyCameraHolder callback;

  public ViewRemovalAction(final View view,
      final ViewGroup parent, final LazyCameraHolder callback) {
    this.view = view;
    this.parent = parent;
    this.callback = callback;
  }

  @Override
  public final void run() {
    view.clearAnimation();
    parent.endViewTransition(view);
    callback.b();
  }
}
