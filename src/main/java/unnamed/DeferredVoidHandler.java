package unnamed;

public final class DeferredVoidHandler implements kri {
  public final ImageDecoder imageDecoder;
  public final ktv future;
  public final boolean foregroundShot;
  private int variant;

  public DeferredVoidHandler(ImageDecoder imageDecoder, ktv future, boolean foregroundShot) {
    this.imageDecoder = imageDecoder;
    this.future = future;
    this.foregroundShot = foregroundShot;
  }

  public DeferredVoidHandler(ImageDecoder imageDecoder, ktv future, boolean foregroundShot, byte[] unused) {
    variant = 1;
    this.imageDecoder = imageDecoder;
    this.future = future;
    this.foregroundShot = foregroundShot;
  }

  /**
   * Ignores the Void input and returns the stored future, routing any Exception from it to
   * CameraReleaseOnError on the decoder executor. The variant only selects which
   * CameraReleaseOnError constructor is used.
   */
  @Override
  public final ktv a(Object o) {
    switch (variant) {
      case 0:
        {
          ImageDecoder imageDecoder = this.imageDecoder;
          ktv future = this.future;
          boolean foregroundShot = this.foregroundShot;
          Void ignored = (Void) o;
          return jxt.f(future).e(Exception.class, new CameraReleaseOnError(imageDecoder, foregroundShot), imageDecoder.executor);
        }
      default:
        {
          ImageDecoder imageDecoder = this.imageDecoder;
          ktv future = this.future;
          boolean foregroundShot = this.foregroundShot;
          Void ignored = (Void) o;
          return jxt.f(future).e(Exception.class, new CameraReleaseOnError(imageDecoder, foregroundShot, null), imageDecoder.executor);
        }
    }
  }
}
