package unnamed;

import android.view.KeyEvent;

import com.google.android.apps.cameralite.capture.CaptureActivity;

/**
 * Base Camera Activity peer.
 */
public class CaptureActivityBase {
  public CaptureActivity activity;

  /**
   * Default implementation of hardware key event dispatch.
   *
   * <p>Clients can override this to change the default behavior.
   */
  public boolean dispatchKeyEvent(KeyEvent ev) {
    // activity must be non-null when this runs. Nothing in this class assigns it.
    return activity.dispatchKeyEventSuper(ev);
  }
}
