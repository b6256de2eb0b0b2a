package unnamed;

import android.view.KeyEvent;

import com.google.android.apps.cameralite.capture.FinishActivityOnScreenOffObserver;
import com.google.android.apps.cameralite.capture.SecureCaptureActivity;

/**
 * Peer for {@link SecureCaptureActivity}, the capture screen over the lock screen: it routes the
 * hardware capture keys to the capture fragment as {@link CaptureActivityPeer} does, and forwards the
 * other keys through its base. captureActivity is set by the activity once the peer is built.
 */
public final class SecureCaptureActivityPeer extends SecureCaptureKeyHandler {

  public final CaptureActivityController controller;

  public final FinishActivityOnScreenOffObserver screenOffObserver;

  public final TraceWrapper traceWrapper;

  public final OnTrimMemoryManager onTrimMemoryManager;

  public final RetainedIdTracker retainedIdTracker;

  public SecureCaptureActivity captureActivity;

  public SecureCaptureActivityPeer(
      SecureCaptureActivity activity,
      CaptureActivityController controller,
      FinishActivityOnScreenOffObserver screenOffObserver,
      TraceWrapper traceWrapper,
      OnTrimMemoryManager onTrimMemoryManager,
      RetainedIdTracker retainedIdTracker) {
    this.activity = activity;
    this.controller = controller;
    this.screenOffObserver = screenOffObserver;
    this.traceWrapper = traceWrapper;
    this.onTrimMemoryManager = onTrimMemoryManager;
    this.retainedIdTracker = retainedIdTracker;
  }

  /** The capture keys shoot on ACTION_UP and are consumed; other keys go to the default dispatch. */
  public final boolean dispatchKeyEvent(KeyEvent ev) {
    CaptureFragment captureFragment = controller.findCfpFragment();
    switch (ev.getKeyCode()) {
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_VOLUME_DOWN:
      case KeyEvent.KEYCODE_VOLUME_UP:
      case KeyEvent.KEYCODE_CAMERA:
        if (captureFragment == null) {
          break;
        }
        if (ev.getAction() == KeyEvent.ACTION_UP) {
          captureFragment.getPeer().handleHardwareCaptureClick();
        }
        return true;
      default:
        break;
    }
    return forwardKeyEvent(ev);
  }
}
