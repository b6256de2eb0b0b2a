/*
 * Three behaviours, chosen by constructor. Built with a char array, it starts the recording:
 * StartRecordingCallable2 and then RecordingStartVerifier run on the sequential executor, and
 * start failures go to the default-built instance. A second handler, built with a byte array, ends
 * the recording if start was cancelled. The default-built instance reports an
 * IllegalStateException as a failed start; for other failures it stops the recording with
 * CAMERA_FAILED_TO_START and keeps the original exception.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.CancellationException;

/**
 * Starts the recording, or handles a failed or cancelled start by logging the failure and closing
 * the recording.
 */
public final class StartRecordingFallback implements AsyncFunction {

  public final CamcorderRecording recording;
  /**
   * 0 from the one-argument constructor, 1 with a byte array, 2 with a char array; the arrays only
   * choose the overload.
   */
  private int branch;

  public StartRecordingFallback(CamcorderRecording recording) {
    this.recording = recording;
  }

  public StartRecordingFallback(final CamcorderRecording recording, byte[] bs) {
    this.branch = 1;
    this.recording = recording;
  }

  public StartRecordingFallback(final CamcorderRecording recording, char[] cs) {
    this.branch = 2;
    this.recording = recording;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    ListenableFuture2 closeFuture;
    switch (this.branch) {
      case 0: {
        final CamcorderRecording recording = this.recording;
        Exception exception = (Exception) obj;
        // The failure is reported to the event listener with the configured storage location, and
        // the start fails with the same exception; the recording is not stopped here.
        if (exception instanceof IllegalStateException) {
          recording.eventLogger.setCameraState(false,
              Optional.empty(),
              recording.captureRequest,
              Optional.of(recording.outputSettings.storageLocation),
              recording.recordingLabel,
              Optional.of(CamcorderErrorReason.ILLEGAL_STATE_WHILE_START_RECORDING));
          closeFuture = AsyncCalls.immediateFailedFuture(exception);
        } else {
          LogHelper.logWithCause(CamcorderRecording.logger.atWarning(), "Recording failed to start. Closing.",
              "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
              "lambda$start$10",
              '\u0156', "CamcorderRecording.java", exception);
          // Stops the recording and waits for its result. If the stop fails as well,
          // ExceptionPropagator in byte-array mode keeps the start failure as either the primary
          // or a suppressed exception.
          closeFuture = FluentFuture.from(recording.stopAndGetResult(
              FeedbackErrorType.CAMERA_FAILED_TO_START))
              .catchingAsync(Exception.class,
                  new ExceptionPropagator(exception, (byte[]) null),
                  DirectExecutor.INSTANCE)
              .transform(CameraStackFunctions.BOOLEAN_ARRAY_1D_TRANSFORM, DirectExecutor.INSTANCE);
        }
        break;
      }

      case 1: {
        final CamcorderRecording recording = this.recording;
        // Only cancellation is acted on: the recording is completed so it does not stay
        // half-started. Other failures yield a completed null future, which leaves nothing to log.
        boolean isCancel = ((Exception) obj) instanceof CancellationException;
        if (isCancel) {
          LogHelper.log(CamcorderRecording.logger.atWarning(),
              "Start() was cancelled. Ending the recording to ensure consistent state.",
              "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
              "lambda$start$12", '\u016e', "CamcorderRecording.java");
          closeFuture = CloseableFactory.transform(recording.getCompletion(),
              CameraStackFunctions.DOUBLE_ARRAY_1D_TRANSFORM, DirectExecutor.INSTANCE);
        } else {
          closeFuture = CompletedFuture.NULL;
        }
        break;
      }

      default: {
        final CamcorderRecording recording = this.recording;
        Void unused = (Void) obj;
        TraceScope trace = TraceContext.beginSpan("CamcorderRecording::start");
        try {
          // Failures of start or of the verifier reach the default-built handler on the background
          // executor; the resulting future is what the creator receives.
          closeFuture =
              AsyncCalls.submitAsync(
                  new StartRecordingCallable2(recording),
                  recording.sequentialExecutor)
                  .transform(
                      new RecordingStartVerifier(recording, (byte[]) null),
                      recording.sequentialExecutor)
                  // If starting fails, the recording is closed.
                  .catchingAsync(Exception.class,
                      new StartRecordingFallback(recording),
                      recording.backgroundExecutor);
          // A separate branch off the same future, outside the returned chain. It sees whatever
          // the first handler rethrew, and any failure of the cleanup it triggers is only logged.
          FailureLogger2.logOnFailure(
              ((FluentFuture) closeFuture).catchingAsync(Exception.class,
                  new StartRecordingFallback(recording, (byte[]) null),
                  recording.backgroundExecutor),
              "Stopping the recording after cancelling start() failed.");
          trace.attach(closeFuture);
        } catch (Throwable
            th) {
          try {
            trace.close();
          } catch (Throwable th2) {
          }
          throw th;
        }
        trace.close();
        break;
      }
    }
    return closeFuture;
  }
}
