/*
 * Runs the capture half of a JPEG still once the flash token is available. CaptureRequestsCallable
 * issues the request on the background executor. ConvertBundlesFunction turns the bundles into
 * capture data and ResultTransformer reshapes the result, both on the lightweight executor.
 */
package unnamed;

/**
 * Full capture pipeline for captureStill.
 *
 */
public final class CaptureStillPipeline implements kru {
  public final JpegCaptureCommand owner;
  public final LockRequest session;
  public final ImageRequest[] requests;

  public CaptureStillPipeline(
      final JpegCaptureCommand owner,
      final LockRequest session,
      final ImageRequest[] requests) {
    this.owner = owner;
    this.session = session;
    this.requests = requests;
  }

  @Override
  public final ksh
      a(final ksd closer,
      final java.lang.Object input) {
    final JpegCaptureCommand owner = this.owner;
    final LockRequest session = this.session;
    final ImageRequest[] requests = this.requests;
    // The input is the start result fetched by ConvertBundlesFunction's second mode in
    // PrecaptureFunction; a null input throws here.
    final Capture3aResult flashToken = (Capture3aResult) input;
    flashToken.getClass();
    final FutureChain future =
        FutureChain.submit(
            new CaptureRequestsCallable(
                owner, session, requests, flashToken),
            owner.backgroundExecutor)
            .transformAsync(
                new ConvertBundlesFunction(owner),
                owner.lightweightExecutor)
            .transform(
                new ResultTransformer((short[]) null),
                owner.lightweightExecutor);
    // flashToken.close is attached to the finished future on lightweightExecutor, so the token is
    // released when this chain ends.
    future.finishToFuture().br(
            flashToken::close,
            owner.lightweightExecutor);
    return future.closingFuture;
  }
}
