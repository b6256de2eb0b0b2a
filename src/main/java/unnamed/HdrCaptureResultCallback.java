/*
 * Turns a captured HDR reference frame into CaptureData, computes the HDR AE result from it and
 * hands that result to HdrResultHandler. apply keeps the frame's image open until the chain ends
 * and builds CaptureData with no frame-store image. It runs HdrFrameAeCallback on the AE
 * provider's executor, then HdrAeResultTransform on the pipeline executor, and finally
 * HdrResultHandler on the command executor. The returned list holds the future of that last step.
 */
package unnamed;

import java.util.Objects;

public final class HdrCaptureResultCallback implements AsyncTransform {
  public final HdrBurstCaptureCommand command;
  public final LockRequest requestBuilder;

  public HdrCaptureResultCallback(
      HdrBurstCaptureCommand command, LockRequest requestBuilder) {
    this.command = command;
    this.requestBuilder = requestBuilder;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) {
    final HdrBurstCaptureCommand hdrCommand = command;
    final LockRequest captureRequestBuilder = this.requestBuilder;
    // The previous step must deliver a FrameHandle; the metadata comes from its imageInfo rather
    // than from a separate capture result.
    final FrameHandle result = (FrameHandle) r;
    Objects.requireNonNull(result);

    // Keep the image open until the chain is done with it.
    final CameraImage image = result.acquireImage();
    Objects.requireNonNull(image);
    context.eventuallyClose(new ImageCloseable(image, (byte[]) null), hdrCommand.executor);
    CameraCaptureResult metadata = result.imageInfo;

    // Only the captured image is passed; the frame-store slot is null.
    CaptureDataBuilder captureDataBuilder = CaptureData.builder(image, null);
    captureDataBuilder.metadata = metadata;
    CaptureData captureData = captureDataBuilder.build();

    // frameCalculator must be an HdrLinearizedGcamAeProvider for the casts below to succeed.
    FactorizedHdrAeCalculator frameRequestPipeline = hdrCommand.frameRequestPipeline;
    CameraCharacteristics2 cameraInfo =
        hdrCommand
            .cameraDevice
            .getFrameStream()
            .getCameraCharacteristics();

    // Compute the HDR AE result from the captured frame.
    jxt aeFuture = jxt.f(CloseableFactory.transformAsync(
            ((HdrLinearizedGcamAeProvider) frameRequestPipeline.frameCalculator)
                .linearizedGcamAeFuture,
            new HdrFrameAeCallback(captureData, cameraInfo),
            ((HdrLinearizedGcamAeProvider) frameRequestPipeline.frameCalculator)
                .executor
    ));

    // This transform is built with the three-argument constructor and a null last argument.
    HdrAeResultTransform hdrAeResultTransform = new HdrAeResultTransform(captureData, cameraInfo, null);
    java.util.concurrent.Executor listeningExecutor = frameRequestPipeline.executor;

    jxt factorizedHdrAeResult = aeFuture.g(hdrAeResultTransform, listeningExecutor);

    // The handler receives the same CaptureData, so a later tuning step can recompute AE against
    // this frame.
    HdrResultHandler hdrResultHandler = new HdrResultHandler(
            hdrCommand, captureRequestBuilder, captureData
    );
    ListeningExecutor listeningExecutor2 = hdrCommand.executor;

    FutureChain futureChain = FutureChain.from(factorizedHdrAeResult);
    FutureChain futureChain2 = futureChain.transformAsync(hdrResultHandler, listeningExecutor2);

    ImmutableFutureList futureList = futureChain2.futureList;
    return futureList;
  }
}
