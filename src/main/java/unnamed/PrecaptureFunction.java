/*
 * Precapture step of a JPEG still. With the acquired session it reports PRECAPTURE and applies the
 * 3A request. It then swaps that result back for the session, fetches the start results used as
 * the flash token and runs CaptureStillPipeline, all on the background executor. A SessionCloser
 * attached to the finished chain closes the session.
 */
package unnamed;

public final class PrecaptureFunction implements kru {
  public final JpegCaptureCommand owner;
  public final ImageRequest[] requests;

  public PrecaptureFunction(
      final JpegCaptureCommand owner,
      final ImageRequest[] requests) {
    this.owner = owner;
    this.requests = requests;
  }

  @Override
  public final ksh
      a(final ksd closer, final java.lang.Object input) {
    final JpegCaptureCommand owner = this.owner;
    final ImageRequest[] requests = this.requests;
    final LockRequest session = (LockRequest) input;

    // A null session throws here, before any state is reported.
    session.getClass();
    owner.notifyCaptureState(CaptureStatus.PRECAPTURE);
    final FutureChain future =
      FutureChain.from(owner.captureSession
          .applyRequest(session))
            .transform(
                new ReturnSessionFunction(session),
                owner.backgroundExecutor)
            .transformAsync(
                new ConvertBundlesFunction(owner, null),
                owner.backgroundExecutor)
            .transformAsync(
                new CaptureStillPipeline(owner, session, requests),
                owner.backgroundExecutor);
    final ktf futureWithClose = future.finishToFuture();
    futureWithClose.br(
            new SessionCloser(session),
            owner.backgroundExecutor);
    return future.closingFuture;
  }
}
