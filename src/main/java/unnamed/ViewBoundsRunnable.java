/*
 * Wraps ViewBoundsHelper.setBounds for one view and rectangle in a Runnable, so the call can be
 * posted to run later.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

final class ViewBoundsRunnable implements Runnable {
  final View view;
  final Rect bounds;

  public ViewBoundsRunnable(View view, Rect bounds) {
    this.view = view;
    this.bounds = bounds;
  }

  @Override
  public final void run() {
    ViewBoundsHelper.setBounds(view, bounds);
  }
}
