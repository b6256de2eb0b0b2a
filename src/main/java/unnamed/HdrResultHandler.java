/*
 * Decides whether an HDR AE result can be used as is or needs an extra tuning frame. When the
 * reference frame metadata asks for an AE recompute, apply captures a frame-store frame with the
 * second factorized frame's settings. It recomputes AE from that frame through
 * HdrAeTuningCallback, and AeRevertOnFailure handles any exception. Otherwise the result is
 * returned unchanged in an immediate future.
 */
package unnamed;

public final class HdrResultHandler implements AsyncTransform {
  public final HdrBurstCaptureCommand command;
  public final LockRequest requestBuilder;
  public final CaptureData captureData;

  public HdrResultHandler(
      HdrBurstCaptureCommand command,
      LockRequest requestBuilder,
      CaptureData captureData) {
    this.command = command;
    this.requestBuilder = requestBuilder;
    this.captureData = captureData;
  }

  @Override
  public ImmutableFutureList apply(TransformContext context, Object r) {
    final HdrBurstCaptureCommand hdrCommand = command;
    final jxt future;
    final LockRequest captureRequestBuilder = requestBuilder;
    final CaptureData captureData = this.captureData;
    final FactorizedHdrAeResult result = (FactorizedHdrAeResult) r;
    // The tuning path needs both a present referenceFrameMetadata and isAeRecomputeNeeded set; if
    // either is missing, no extra frame is captured.
    future =
        (result.referenceFrameMetadata.isPresent()
                && result.referenceFrameMetadata.get().isAeRecomputeNeeded)
            ?
            // Capture an additional tuning frame and recompute AE from it.
            FutureChain.submit(EmptyFutureFunction.DEFAULT_INSTANCE, kso.INSTANCE)
                .transformAsync(
                    new HdrFrameStoreCallback(
                        hdrCommand,
                        captureRequestBuilder,
                        result.factorizedFrameAeResults.get(1)),
                    hdrCommand.sequencer)
                .transform(ResultTransformer.optionalFirst, kso.INSTANCE)
                .transformAsync(
                    new HdrAeTuningCallback(
                        hdrCommand,
                        captureData,
                        result),
                    hdrCommand.executor)
                // Errors of the tuning step are handled by AeRevertOnFailure.
                .catchingAsync(
                    Exception.class,
                    new AeRevertOnFailure(
                        hdrCommand, result),
                    hdrCommand
                        .executor)
                .finishToFuture()
            : AsyncCalls.immediateFuture(result);

    return ImmutableFutureList.from(future);
  }
}
