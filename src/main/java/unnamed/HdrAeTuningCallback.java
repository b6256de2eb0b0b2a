/*
 * Handles the result of an extra HDR tuning frame and recomputes the HDR AE result from it. apply
 * receives an Optional CaptureData from the frame-store capture. It feeds that data, the earlier
 * CaptureData and the earlier factorized AE result into HdrRecomputeAeCallback on the provider's
 * executor. HdrAeResultTransform then shapes the outcome on the pipeline executor, and the
 * returned list holds the one resulting future.
 */
package unnamed;

import java.util.Optional;

public final class HdrAeTuningCallback implements AsyncTransform {
  public final HdrBurstCaptureCommand command;
  public final CaptureData captureData;
  public final FactorizedHdrAeResult frameResultBundle;

  public HdrAeTuningCallback(
      HdrBurstCaptureCommand command,
      CaptureData captureData,
      FactorizedHdrAeResult frameResultBundle) {
    this.command = command;
    this.captureData = captureData;
    this.frameResultBundle = frameResultBundle;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) {
    final HdrBurstCaptureCommand hdrCommand = command;
    final CaptureData frameStoreCaptureData = captureData;
    final FactorizedHdrAeResult frameResultBundle = this.frameResultBundle;
    // The previous step yields an Optional of CaptureData; the unchecked cast relies on that
    // contract.
    Optional<CaptureData> frameStoreCaptureDataOptional = (Optional<CaptureData>) r;

    // The presence test goes to kbg.q with the failure message, and the get() below needs the
    // value to be present.
    kbg.q(frameStoreCaptureDataOptional.isPresent(), "HDR AE tuning frame failed.");

    // frameCalculator is cast to HdrLinearizedGcamAeProvider below, so the pipeline must hold that
    // type or a ClassCastException follows.
    FactorizedHdrAeCalculator frameRequestPipeline = hdrCommand.frameRequestPipeline;
    CaptureData tuningCaptureData = frameStoreCaptureDataOptional.get();
    CameraCharacteristics2 cameraInfo =
        hdrCommand
            .cameraDevice
            .getFrameStream()
            .getCameraCharacteristics();

    // Recompute the HDR AE result with the tuning frame.
    jxt hdrAeFuture =
        jxt.f(
                CloseableFactory.transformAsync(
                    ((HdrLinearizedGcamAeProvider) frameRequestPipeline.frameCalculator)
                        .linearizedGcamAeFuture,
                    new HdrRecomputeAeCallback(
                        frameStoreCaptureData, frameResultBundle, tuningCaptureData, cameraInfo),
                    ((HdrLinearizedGcamAeProvider) frameRequestPipeline.frameCalculator)
                        .executor))
            .g(
                new HdrAeResultTransform(frameStoreCaptureData, cameraInfo),
                frameRequestPipeline.executor);
    return ImmutableFutureList.from(hdrAeFuture);
  }
}
