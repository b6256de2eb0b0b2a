package unnamed;

import android.graphics.Point;

/**
 * The viewfinder's focus, as the focus states of FocusStateChart drive it: focus at a point of the
 * view, or go back to continuous focus.
 */
public interface ViewfinderController {
  void focusAt(Point point);

  void resetFocus();
}
