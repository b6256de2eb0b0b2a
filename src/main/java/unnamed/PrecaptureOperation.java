/*
 * Precapture step of a night mode burst. It reads the session and preview settings and requests a
 * preview frame unless auto exposure is set. It then applies the cleanup helper's request and,
 * once both succeed, runs CaptureOperation and passes its result through shotDataWrapper. A
 * SessionCloser attached to the finished chain closes the session.
 */
package unnamed;

/**
 * Precapture step of the night mode burst capture.
 */
public final class PrecaptureOperation
    implements ChainFunction {
  public final NightModeBurstCaptureCommand owner;
  public final FutureChain future;
  public final ktv input;
  public final ImageRequest request;

  public PrecaptureOperation(
      final NightModeBurstCaptureCommand owner,
      final FutureChain future,
      final ktv input,
      final ImageRequest request) {
    this.owner = owner;
    this.future = future;
    this.input = input;
    this.request = request;
  }

  @Override
  public final ksh call(final ChainInput chainInput) {
    final NightModeBurstCaptureCommand owner = this.owner;
    final FutureChain futureState = this.future;
    final ktv inputArg = this.input;
    final ImageRequest imageReq = this.request;
    final LockRequest session =
        (LockRequest) chainInput.getDone(futureState);
    final PreviewSettings previewData =
        (PreviewSettings) kug.l(inputArg);
    FluentFuture frameFuture;
    // With auto exposure no frame is requested and frameFuture comes from kmc.r(null);
    // CaptureOperation later reads that value as its exposure result.
    if (previewData.autoExposure) {
      frameFuture = kmc.r(null);
    } else {
      final boolean stabilizeOutput = previewData.stabilize;
      frameFuture =
          FutureChain.from(
              owner
                  .captureCallbackHelper
                  .requestFrame(session))
          .transformAsync(
              new NightModeFrameCaptureTask(owner, stabilizeOutput),
              owner.blockingExecutor)
          .toFluentFuture();
    }
    // PRECAPTURE is reported only after the frame request has been started.
    owner.notifyCaptureState(CaptureStatus.PRECAPTURE);
    // FlashTokenFunction in its default mode drops the applyRequest result and passes the session
    // on.
    final FutureChain settingsFuture =
        FutureChain.from(
            FluentFuture.from(
                owner.cleanupHelper
                    .applyRequest(session))
                .transform(
                    new FlashTokenFunction(session),
                        kso.INSTANCE));
    // whenAllSucceed makes CaptureOperation wait for both the settings and the frame future, which
    // is what lets it read frameFuture directly.
    final FutureChain futureChain =
        FutureChain.whenAllSucceed(
            settingsFuture,
            FutureChain.from(frameFuture))
            .callAsync(
                new CaptureOperation(owner, frameFuture, session, imageReq, previewData),
                owner.blockingExecutor)
            .transform(
                ResultTransformer.shotDataWrapper, owner.blockingExecutor);

    final ktf captureFuture = futureChain
        .finishToFuture();
    // The char[] overload only sets a different kind; the closer still just closes the session.
    captureFuture.br(
        new SessionCloser(session, (char[]) null),
        owner.blockingExecutor);
    return futureChain
        .closingFuture;
  }
}
