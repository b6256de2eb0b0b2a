/*
 * Async step that, once the LinearizedGcamAeImpl future resolves, passes the stored frame, capture
 * result and camera characteristics to its computeAeResult and returns that future as is.
 */
package unnamed;

public final class LinearizedAeFunction implements AsyncFunction {
  public final CameraImage image;
  public final CameraCaptureResult captureResult;
  public final CameraCharacteristics2 cameraInfoSource;

  public LinearizedAeFunction(CameraImage image, CameraCaptureResult captureResult, CameraCharacteristics2 cameraInfoSource) {
    this.image = image;
    this.captureResult = captureResult;
    this.cameraInfoSource = cameraInfoSource;
  }

  @Override public final ListenableFuture2 apply(Object obj) {
    CameraImage image = this.image;
    CameraCaptureResult captureResult = this.captureResult;
    CameraCharacteristics2 cameraInfoSource = this.cameraInfoSource;
    // obj must be the resolved implementation; any other type raises ClassCastException.
    return ((LinearizedGcamAeImpl) obj).computeAeResult(image, captureResult, cameraInfoSource);
  }
}
