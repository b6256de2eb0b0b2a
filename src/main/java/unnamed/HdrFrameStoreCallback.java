/*
 * Issues a frame-store-only capture with AE settings taken from one factorized frame result and
 * converts the captured frame into CaptureData. The request is built fresh from the lock request
 * with only the frame-store output. The resulting bundle registers the frame-store stream under
 * the capture stream type, so the converter treats the frame-store image as the capture image.
 */
package unnamed;

import java.util.Objects;

/** Starts a FrameStore-only capture with the AE settings of a factorized frame result. */
public final class HdrFrameStoreCallback implements AsyncTransform {
  public final HdrBurstCaptureCommand command;
  public final LockRequest requestBuilder;
  public final FactorizedFrameAeResult frameResult;

  public HdrFrameStoreCallback(
      HdrBurstCaptureCommand command,
      LockRequest requestBuilder,
      FactorizedFrameAeResult frameResult) {
    this.command = command;
    this.requestBuilder = requestBuilder;
    this.frameResult = frameResult;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) throws ControlException {
    final HdrBurstCaptureCommand hdrCommand = command;
    final LockRequest captureRequestBuilder = this.requestBuilder;
    final FactorizedFrameAeResult frameResult = this.frameResult;
    final CaptureHandle frameStoreFrameResult;
    final CameraCharacteristics2 cameraInfo =
        hdrCommand.cameraDevice.getFrameStream().getCameraCharacteristics();
    // reset() clears the new builder before the single frame-store output and the computed
    // parameters are set.
    final CaptureRequestBuilder frameStoreCaptureRequestBuilder =
        captureRequestBuilder.newRequestBuilder();
    frameStoreCaptureRequestBuilder.reset();
    frameStoreCaptureRequestBuilder.addOutput(hdrCommand.frameStoreOutput);
    // Parameters come from the factorized AE result, converted with this camera's characteristics.
    frameStoreCaptureRequestBuilder.setParameters(frameResult.buildCaptureSettings(cameraInfo));
    frameStoreFrameResult =
        captureRequestBuilder.capture(frameStoreCaptureRequestBuilder.build());
    // The capture handle is closed later on the command executor, after the chain no longer needs
    // it.
    context.eventuallyClose(new FrameCloser(frameStoreFrameResult, (byte[]) null),
        hdrCommand.executor);

    // The FrameStore stream config is registered under the capture stream.
    StreamConfig captureStreamConfig =
        (StreamConfig) hdrCommand.streamMap.streamConfigMap.get(StreamType.FRAMESTORE_STREAM);
    // Fails with NullPointerException when no frame-store config exists.
    Objects.requireNonNull(captureStreamConfig);
    // Builds a one-entry map keyed by CAPTURE_STREAM whose value is the frame-store config.
    kfe captureStreamConfigMap =
        kfe.n(
            StreamType.CAPTURE_STREAM,
            captureStreamConfig);

    FrameResultBundleBuilder frameResultBundleBuilder = new FrameResultBundleBuilder();
    frameResultBundleBuilder.setStreamConfigMap(captureStreamConfigMap);
    frameResultBundleBuilder.setFrameResult(frameStoreFrameResult);
    // The frame-store output is listed under the CAPTURE_STREAM type only, matching the config map
    // above.
    frameResultBundleBuilder.addFrameStreamConfig(
        hdrCommand.frameStoreOutput,
        kfx.r(StreamType.CAPTURE_STREAM));
    FrameResultBundle frameStoreFrameResultBundle = frameResultBundleBuilder.build();

    // The bundle is wrapped with FrameStoreHandle.of and converted with false as the second
    // argument; the returned future list is this step's result.
    return hdrCommand
        .captureProcessor
        .convertBundles(
            FrameStoreHandle.of(
                frameStoreFrameResultBundle),
            false);
  }
}
