/*
 * Turns a failed future's Exception back into a failure after telling the pipeline's foreground
 * state about it, but only for a foreground shot. The returned future fails with the same
 * exception, so later stages still see the error. The byte[] constructor only sets variant 1, and
 * both branches of a() run the same steps.
 */
package unnamed;

public final class CameraReleaseOnError implements kri {
  public final CameraPipeline imageDecoder;
  public final boolean foregroundShot;
  private int variant;

  public CameraReleaseOnError(CameraPipeline imageDecoder, boolean foregroundShot) {
    this.imageDecoder = imageDecoder;
    this.foregroundShot = foregroundShot;
  }

  public CameraReleaseOnError(CameraPipeline imageDecoder, boolean foregroundShot, byte[] unused) {
    variant = 1;
    this.imageDecoder = imageDecoder;
    this.foregroundShot = foregroundShot;
  }

  @Override
  public final ktv a(Object o) {
    switch (variant) {
      case 0:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          boolean foregroundShot = this.foregroundShot;
          Exception ex = (Exception) o;
          if (foregroundShot) {
            imageDecoder.foregroundState.onFailure();
          }
          return kug.o(ex);
        }
      default:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          boolean foregroundShot = this.foregroundShot;
          Exception ex = (Exception) o;
          if (foregroundShot) {
            imageDecoder.foregroundState.onFailure();
          }
          return kug.o(ex);
        }
    }
  }
}
