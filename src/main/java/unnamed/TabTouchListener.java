package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A {@link View.OnTouchListener} used to cancel any animations on the filter title on move
 * events.
 */
public final class TabTouchListener implements View.OnTouchListener {
  public final FilterTabsController controller;

  public TabTouchListener(FilterTabsController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    FilterTabsController controller = this.controller;
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      controller.titleView.clearAnimation();
    }
    return false;
  }
}
