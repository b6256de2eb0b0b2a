/*
 * Passes key events to the held activity's superDispatchKeyEvent and returns its answer; the
 * public activity field must be set first.
 */
package unnamed;

import android.view.KeyEvent;

import com.google.android.apps.cameralite.capture.SecureCaptureActivity;

/** Class that handles SecureCaptureActivity Key events. */
public class SecureCaptureKeyHandler {

  public SecureCaptureActivity activity;

  public boolean forwardKeyEvent(KeyEvent keyEvent) {
    return activity.superDispatchKeyEvent(keyEvent);
  }

}
