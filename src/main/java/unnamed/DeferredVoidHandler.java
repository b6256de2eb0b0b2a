/*
 * Continuation that ignores its Void input and returns the held future with an Exception handler
 * attached. On failure, CameraReleaseOnError runs on the pipeline executor: it reports the failure
 * to the foreground state for foreground shots and fails again with the same exception. The
 * variant chosen here is passed on, so the byte[] constructor builds the handler through its own
 * byte[] constructor.
 */
package unnamed;

public final class DeferredVoidHandler implements kri {
  public final CameraPipeline imageDecoder;
  public final ktv future;
  public final boolean foregroundShot;
  private int variant;

  public DeferredVoidHandler(CameraPipeline imageDecoder, ktv future, boolean foregroundShot) {
    this.imageDecoder = imageDecoder;
    this.future = future;
    this.foregroundShot = foregroundShot;
  }

  public DeferredVoidHandler(CameraPipeline imageDecoder, ktv future, boolean foregroundShot, byte[] unused) {
    variant = 1;
    this.imageDecoder = imageDecoder;
    this.future = future;
    this.foregroundShot = foregroundShot;
  }

  @Override
  public final ktv a(Object o) {
    switch (variant) {
      case 0:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          ktv future = this.future;
          boolean foregroundShot = this.foregroundShot;
          // The Void input only signals that the previous stage finished; its value is never read.
          Void ignored = (Void) o;
          return jxt.f(future).e(Exception.class, new CameraReleaseOnError(imageDecoder, foregroundShot), imageDecoder.executor);
        }
      default:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          ktv future = this.future;
          boolean foregroundShot = this.foregroundShot;
          Void ignored = (Void) o;
          return jxt.f(future).e(Exception.class, new CameraReleaseOnError(imageDecoder, foregroundShot, null), imageDecoder.executor);
        }
    }
  }
}
