/*
 * Capture callback for one JPEG request. When its frame starts, it reports the start to the
 * request's callback and records the frame in a list shared with the other listeners of the same
 * capture call. After the add that brings the list to one frame, it schedules closing of the
 * session and flash token for when the session opener's result reports the flash off.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

final class FrameListener extends
    FrameDataListener {
  final JpegCaptureCommand owner;
  final ImageRequest request;
  final List results;
  final LockRequest session;
  final Capture3aResult flashToken;

  public FrameListener(
      final JpegCaptureCommand owner,
      final ImageRequest request,
      final List results,
      final LockRequest session,
      final Capture3aResult flashToken) {
    this.owner = owner;
    this.request = request;
    this.results = results;
    this.session = session;
    this.flashToken = flashToken;
  }

  @Override
  public final void onStarted(final FrameData frameData) {
    final TraceSpan ctmTrace =
        owner
            .cameraScope
            .startTrace(
                "FrameListener::onStarted");
    try {
      // An absent start callback is passed on as null.
      owner.captureConverter.notifyCaptureStarted(
              (Consumer) request.onCaptureStartedCallback.orElse(null));
      results.add(frameData);
      // The close is scheduled only when the list holds exactly one frame right after this add,
      // that is, for the first recorded frame.
      if (results.size() == 1) {
        FailureLogger2.logOnFailure(
          FluentFuture.from(owner.sessionOpener.getResult())
            .transform(new FlashTokenCloser(session, flashToken),
                      owner.backgroundExecutor),
          "Failed to close session and flashToken.");
      }
    } catch (final java.lang.Throwable th) {
      // The span is ended on both the normal and the throwing path; a failure while ending it is
      // dropped so the original throwable is rethrown.
      try {
        TraceContext.endSpan(ctmTrace);
      } catch (final java.lang.Throwable ignored) {
        // The original failure is the one rethrown.
      }
      throw th;
    }
    TraceContext.endSpan(ctmTrace);
  }
}
