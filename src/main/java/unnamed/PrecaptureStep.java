/*
 * Runs the pre-capture phase on an acquired session. HDR auto-exposure and the device request run
 * side by side, HdrCaptureFlow continues on the sequencer after both, and the session is released
 * afterwards.
 */
package unnamed;

public final class PrecaptureStep implements kru {
  public final HdrBurstCaptureCommand context;
  public final ImageRequest request;

  public PrecaptureStep(HdrBurstCaptureCommand context, ImageRequest request) {
    this.context = context;
    this.request = request;
  }

  @Override
  public ksh a(ksd closer, Object o) {
    HdrBurstCaptureCommand context = this.context;
    ImageRequest request = this.request;
    LockRequest session = (LockRequest) o;
    // HDR auto-exposure runs on the session. Its result goes through HdrCaptureResultCallback and
    // is then checked by LONG_ARRAY_1D_TRANSFORM.
    jxt precaptureFuture =
      jxr.c(context.captureSettings.requestFrame(session))
          .i(
              new HdrCaptureResultCallback(context, session),
              context.executor)
          .b()
          .g(
            CameraStackFunctions.LONG_ARRAY_1D_TRANSFORM,
            kso.INSTANCE);
    jxr[] futures = new jxr[2];
    // PRECAPTURE is reported before the device request is applied.
    context.notifyCaptureState(CaptureStatus.PRECAPTURE);
    futures[0] = jxr.d(jxt
        .f(context.deviceCapabilities.applyRequest(session))
            .g(
                new FlashTokenFunction(session, null),
                kso.INSTANCE));
    futures[1] = jxr.d(precaptureFuture);
    // HdrCaptureFlow runs on the sequencer only after both futures have completed, so it can read
    // the AE result without waiting.
    jxr allFutures = jxr.j(futures)
        .a(
            new HdrCaptureFlow(context, precaptureFuture, session, request),
            context.sequencer);
    ktf finishedFuture = allFutures.f();
    // SessionCloser is attached on the sequencer to the finished form of the combined future, so
    // the session is released after the capture flow and not by the caller.
    finishedFuture.br(new SessionCloser(session, (byte[]) null), context.sequencer);
    return allFutures.a;
  }
}
