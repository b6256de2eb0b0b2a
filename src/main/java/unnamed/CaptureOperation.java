/*
 * Runs the capture step of a night mode burst after precapture and the preview frame have both
 * succeeded. It reads the exposure result, then submits NightModeCaptureParameterCalculator on the
 * lightweight executor. ConvertShotDataFunction converts the resulting bundles without fetching
 * images, and NightModeResultCombiner merges them with the exposure result and preview settings,
 * both on the blocking executor.
 */
package unnamed;

public final class CaptureOperation implements ChainFunction {
  public final NightModeBurstCaptureCommand owner;
  public final ktv precaptureFuture;
  public final LockRequest session;
  public final ImageRequest request;
  public final PreviewSettings state;

  public CaptureOperation(final NightModeBurstCaptureCommand owner,
      final ktv precaptureFuture, final LockRequest session, final ImageRequest request,
      final PreviewSettings state) {
    this.owner = owner;
    this.precaptureFuture = precaptureFuture;
    this.session = session;
    this.request = request;
    this.state = state;
  }

  @Override
  public final ksh call(final ChainInput chainInput) {
    final NightModeBurstCaptureCommand owner = this.owner;
    final ktv precaptureFuture = this.precaptureFuture;
    final LockRequest session = this.session;
    final ImageRequest request = this.request;
    final PreviewSettings state = this.state;

    // PrecaptureOperation passes its frame future here and calls this only after whenAllSucceed,
    // so the value is already there; with autoExposure set that future came from kmc.r(null).
    final NightModeAeResult aeResult =
        (NightModeAeResult) kug.l(precaptureFuture);

    final NightModeCaptureParameterCalculator requests =
        new NightModeCaptureParameterCalculator(owner, state, aeResult, request, session);
    final NightModeAeResult resultDetails = aeResult;
    final PreviewSettings previewDetails = state;
    final FutureChain captureFuture =
        FutureChain.submit(requests, owner.lightweightExecutor)
            .transformAsync(
                new ConvertShotDataFunction(owner), owner.blockingExecutor)
            .transform(
                new NightModeResultCombiner(resultDetails, previewDetails),
                owner.blockingExecutor);

    return captureFuture
            .closingFuture;
  }
}
