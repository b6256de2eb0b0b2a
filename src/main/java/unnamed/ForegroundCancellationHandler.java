/*
 * Failure step for a foreground shot: it marks the pipeline as having no foreground shot, releases
 * the capture request held by the camera UI, and then passes the outcome on.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ForegroundCancellationHandler implements kru {
  public final CameraPipeline imageDecoder;
  public final CaptureRequest captureRequest;

  public ForegroundCancellationHandler(CameraPipeline imageDecoder, CaptureRequest captureRequest) {
    this.imageDecoder = imageDecoder;
    this.captureRequest = captureRequest;
  }

  @Override
  public final ksh a(ksd closer, Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    CaptureRequest captureRequest = this.captureRequest;
    Exception e = (Exception) o;
    imageDecoder.updateStatus(CaptureStatus.NO_FOREGROUND_SHOT);
    imageDecoder.cameraUi.release(captureRequest);
    // A CancellationException becomes a cancelled result rather than a failure, so cancellation
    // stays distinct from real errors downstream.
    ksh result = e instanceof CancellationException
            ? FutureUtils.immediateCancelled()
            : FutureUtils.immediateFailure(e);
    return result;
  }
}
