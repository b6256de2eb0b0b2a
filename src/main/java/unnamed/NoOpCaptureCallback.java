/*
 * Closeable2 whose close does nothing for any kind. The shared NO_OP and NULL_CLOSEABLE instances
 * are what CameraStackFunctions returns for transform types 0 and 1.
 */
package unnamed;

import java.time.Duration;

/** A CaptureCallback whose close() does nothing. */
public final class NoOpCaptureCallback implements Closeable2 {
  public static final NoOpCaptureCallback NULL_CLOSEABLE = new NoOpCaptureCallback((byte[]) null);
  public static final NoOpCaptureCallback NO_OP = new NoOpCaptureCallback();
  /**
   * Set by the constructor: 0 for NO_OP, 1 for NULL_CLOSEABLE, and 2 for the public char[]
   * constructor.
   */
  private int kind;

  private NoOpCaptureCallback() {}

  private NoOpCaptureCallback(byte[] bs) {
    kind = 1;
  }

  public NoOpCaptureCallback(char[] cs) {
    kind = 2;
  }

  @Override
  public final void close() {
    switch (kind) {
      case 0:
        {
          Duration timeout = ResumeCameraReconnectionStrategy.COOLDOWN_TIMEOUT;
          return;
        }
      case 1:
        {
          Duration timeout = RestartCameraReconnectionStrategy.COOLDOWN_TIMEOUT;
          return;
        }
      default:
        return;
    }
  }
}
