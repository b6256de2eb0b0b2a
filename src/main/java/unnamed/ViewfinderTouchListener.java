package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewfinderTouchListener implements View.OnTouchListener {
  public final ViewfinderGestureController zoomController;

  public ViewfinderTouchListener(ViewfinderGestureController zoomController) {
    this.zoomController = zoomController;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ViewfinderGestureController zoomController = this.zoomController;
    // While the flag is set, events skip both detectors. The touch is consumed either way.
    if (!zoomController.captureInProgress) {
      zoomController.scaleDetector.onTouchEvent(event);
      zoomController.gestureDetector.onTouchEvent(event);
    }
    return true;
  }
}
