/*
 * A Supplier whose get() asks the builder's current camera session to build a closeable from the
 * stored capture result. Nothing is built until get() runs, and each call builds again.
 */
package unnamed;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
  public final VideoModeCameraManagerBuilder builder;
  public final CaptureResult2 captureResult2;

  public BuilderSupplier(VideoModeCameraManagerBuilder builder, CaptureResult2 captureResult2) {
    this.builder = builder;
    this.captureResult2 = captureResult2;
  }

  @Override
  public Object get() {
    VideoModeCameraManagerBuilder builder = this.builder;
    CaptureResult2 captureResult2 = this.captureResult2;
    return builder.cameraSession.buildCloseable(captureResult2);
  }
}
