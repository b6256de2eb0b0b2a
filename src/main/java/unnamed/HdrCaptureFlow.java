/*
 * Runs once PrecaptureStep's combined future completes: it reads the finished AE result, captures
 * the burst on the sequencer, converts the frame bundles and then filters them per exposure.
 */
package unnamed;

public final class HdrCaptureFlow implements jxo {

  public final HdrBurstCaptureCommand context;
  public final ktv captureFuture;
  public final LockRequest session;
  public final ImageRequest requests;

  public HdrCaptureFlow(
      HdrBurstCaptureCommand context,
      ktv captureFuture,
      LockRequest session,
      ImageRequest requests) {
    this.context = context;
    this.captureFuture = captureFuture;
    this.session = session;
    this.requests = requests;
  }

  @Override
  public ksh a(jxq callContext) {
    HdrBurstCaptureCommand context = this.context;
    ktv precaptureFuture = this.captureFuture;
    LockRequest session = this.session;
    ImageRequest requests = this.requests;

    // The precapture future has already finished here, since this flow only runs after the
    // combined future, so its value can be read directly.
    FactorizedHdrAeResult factorizedHdrAeResult =
      (FactorizedHdrAeResult) kug.l(precaptureFuture);

    // The same exposures object drives both the requests and the later count and criticality
    // checks.
    return jxr.g(new FrameCaptureTask(context, session, factorizedHdrAeResult, requests), context.sequencer)
        .i(
            new HdrResultPostProcessor(context),
            context.executor)
        .h(
            new ExposureResultProcessor(factorizedHdrAeResult),
            context.executor)
        .a;
  }
}
