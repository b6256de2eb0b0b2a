/*
 * Future callback keyed by mode: for modes 0 and 1, a(Throwable) logs a camera-start result and b
 * logs camera-start success; for mode 2 they set the event logger's flash flag false and true
 * respectively.
 */
package unnamed;

/** Reports the outcome of the viewfinder aliveness check to the lifecycle logger. */
public final class VoidCallback implements kth {
  final CameraLifecycleLogger owner;
  private int mode;

  public VoidCallback(final CameraLifecycleLogger owner) {
    this.owner = owner;
  }

  public VoidCallback(final CameraLifecycleLogger owner, final byte[] unused) {
    this.mode = 1;
    this.owner = owner;
  }

  public VoidCallback(final CameraLifecycleLogger owner, final char[] unused) {
    this.mode = 2;
    this.owner = owner;
  }

  @Override
  public final void a(final Throwable t) {
    switch (this.mode) {
      // Both camera managers use this path: the video manager with mode 0, the photo manager with
      // mode 1.
      case 0:
      case 1: {
        this.owner.logCameraStartResult(t);
        return;
      }
      default: {
        this.owner.eventLogger.setFlashEnabled(false);
        return;
      }
    }
  }

  @Override
  public final void b(final Object o) {
    switch (this.mode) {
      case 0:
      case 1: {
        this.owner.logCameraStartSuccess();
        return;
      }
      default: {
        this.owner.eventLogger.setFlashEnabled(true);
        return;
      }
    }
  }
}
