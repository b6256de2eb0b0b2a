package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Places views. */
final class ViewBoundsHelper {
  private ViewBoundsHelper() {}

  /** Lays the view out at the given bounds, in its parent's coordinates. */
  static void setBounds(View view, Rect bounds) {
    view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }
}
