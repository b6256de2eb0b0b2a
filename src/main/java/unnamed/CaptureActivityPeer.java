/*
 * Routes hardware key presses for the capture activity. While the controller can find a capture
 * fragment, the D-pad center key, both volume keys and the camera key trigger a capture on release
 * and are consumed. Other keys are logged and passed to the base class, which hands them to the
 * activity's own dispatch. While no capture fragment exists, every key goes straight to the base
 * class.
 */
package unnamed;

import android.view.KeyEvent;

import com.google.android.apps.cameralite.capture.CaptureActivity;

/**
 * Peer for {@link CaptureActivity} that routes hardware key events to the capture fragment.
 */
public final class CaptureActivityPeer extends CaptureActivityBase {

  public static final Logger2 logger =
      Logger2.getLogger("com/google/android/apps/cameralite/capture/CaptureActivityPeer");

  /**
   * CaptureEventHandler uses it to set a cancelled result and finish the activity on the
   * back-button event.
   */
  public final CaptureActivity activity2;

  public final CaptureActivityController controller;

  public final TraceWrapper uiEvents;

  public final OnTrimMemoryManager captureSettings;

  public CaptureActivityPeer(
      CaptureActivity activity2,
      CaptureActivityController controller,
      TraceWrapper uiEvents,
      OnTrimMemoryManager captureSettings) {

    this.activity2 = activity2;
    this.controller = controller;
    this.uiEvents = uiEvents;
    this.captureSettings = captureSettings;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent ev) {
    int keyCode = ev.getKeyCode();
    final CaptureFragment captureFragment = controller.findCfpFragment();
    if (captureFragment == null) {
      return super.dispatchKeyEvent(ev);
    }
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_CENTER:
        // Both the down and up events return true so neither reaches default handling, but the
        // capture fires only on ACTION_UP, once per press.
        if (ev.getAction() == KeyEvent.ACTION_UP) {
          captureFragment.getPeer().handleHardwareCaptureClick();
        }
        return true;

      case KeyEvent.KEYCODE_VOLUME_DOWN:
      case KeyEvent.KEYCODE_VOLUME_UP:
        // Consuming the volume keys keeps them from changing the volume while a capture fragment
        // exists.
        if (ev.getAction() == KeyEvent.ACTION_UP) {
          captureFragment.getPeer().handleHardwareCaptureClick();
        }
        return true;

      case KeyEvent.KEYCODE_CAMERA:
        if (ev.getAction() == KeyEvent.ACTION_UP) {
          captureFragment.getPeer().handleHardwareCaptureClick();
        }
        return true;
    }

    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/cameralite/capture/CaptureActivityPeer",
            "dispatchKeyEvent",
            160,
            "CaptureActivityPeer.java")
        .log("Did not handle key event: %s", keyCode);
    return super.dispatchKeyEvent(ev);
  }
}
