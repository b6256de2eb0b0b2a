/*
 * Gives a view's center along one axis: axis 0 is horizontal, and any other value is vertical.
 */
package unnamed;

import android.view.View;

public class ViewMidpoints {

  public static final double getMidpoint(View view, int axis) {
    int i;
    int j;
    if (axis != 0) {
      i = view.getTop();
      j = view.getBottom();
    } else {
      i = view.getLeft();
      j = view.getRight();
    }

    // Dividing by 2.0 keeps the half; left 10 and right 15 give 12.5.
    return (i + j) / 2.0;
  }
}
