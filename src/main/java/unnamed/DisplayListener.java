package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/** Updates the tracker's refresh rate when the default display changes. */
final class DisplayListener implements DisplayManager.DisplayListener {
  final DisplayRefreshTracker tracker;
  final DisplayManager displayManager;

  public DisplayListener(DisplayRefreshTracker tracker, DisplayManager displayManager) {
    this.tracker = tracker;
    this.displayManager = displayManager;
  }

  @Override
  public final void onDisplayAdded(int displayId) {}

  @Override
  public final void onDisplayRemoved(int displayId) {}

  @Override
  public final void onDisplayChanged(int displayId) {
    if (displayId == Display.DEFAULT_DISPLAY) {
      tracker.updateRefreshRate();
    }
  }
}
