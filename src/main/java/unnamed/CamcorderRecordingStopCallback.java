/*
 * Carries out the stop of a recording and the two chain steps that stop schedules, with the
 * constructor's marker argument choosing the step. The stop step checks the recording's state and
 * marks it stopped. It then publishes a last status and builds a chain that registers a discard of
 * the output, waits for the writer's stop future, and then commits the output or fails. A single
 * error step turns any exception there into a logged failure tagged with a reason. The recording's
 * state, stop future and status update are shared between calls, so a second stop only sees the
 * first one's future.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import java.io.Closeable;
import java.util.Optional;
import java.util.concurrent.CancellationException;

/** Steps of stopping a camcorder recording; the constructor used picks the step. */
public final class CamcorderRecordingStopCallback implements AsyncTransform {
  public final CamcorderRecording recording;
  public final FeedbackErrorType errorReason;
  /**
   * Set only by the constructors: 0 by the two-argument one, 1 by the byte[] one, 2 by the char[]
   * one. The marker array itself is never read, so a null marker is enough.
   */
  private int variant;

  public CamcorderRecordingStopCallback(CamcorderRecording recording, FeedbackErrorType errorReason) {
    this.recording = recording;
    this.errorReason = errorReason;
  }

  public CamcorderRecordingStopCallback(CamcorderRecording recording, FeedbackErrorType errorReason, byte[] marker) {
    variant = 1;
    this.recording = recording;
    this.errorReason = errorReason;
  }

  public CamcorderRecordingStopCallback(CamcorderRecording recording, FeedbackErrorType errorReason, char[] marker) {
    variant = 2;
    this.recording = recording;
    this.errorReason = errorReason;
  }

  @Override
  public final CameraCapabilities apply(TransformContext context, Object t) {
    switch (this.variant) {
      case 0:
        {
          // Handles an error raised while stopping the recording.
          CamcorderRecording recording = this.recording;
          FeedbackErrorType errorReason = this.errorReason;
          Exception throwable = (Exception) t;

          // A StopException already carries its reason, so it is neither logged nor wrapped again
          // below.
          boolean isStopException = throwable instanceof StopException;
          if (!isStopException) {
            LogHelper.logWithCause(
                    CamcorderRecording.logger.atError(),
                    "An error occurred while stopping the camcorder recording.",
                    "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
                    "lambda$shutdownRecording$17",
                    '\u01a3',
                    "CamcorderRecording.java",
                    throwable);
          }
          CamcorderErrorReason reason;
          if (errorReason != null) {
            // Maps by ordinal, so the mapping depends on the declaration order of
            // FeedbackErrorType. For example, ordinal 5 gives FULL_STORAGE_WHILE_RECORDING, while
            // ordinals not listed, such as 0, fall back to UNSPECIFIED.
            switch (errorReason.ordinal()) {
              case 2:
                reason = CamcorderErrorReason.REQUEST_SUBMIT_FAILED;
                break;
              case 3:
                reason = CamcorderErrorReason.FILE_SAVING_FAILED;
                break;
              case 5:
                reason = CamcorderErrorReason.FULL_STORAGE_WHILE_RECORDING;
                break;
              case 6:
                reason = CamcorderErrorReason.VIDEO_FAILED_TO_CONTINUE_RECORD;
                break;
              case 13:
                reason = CamcorderErrorReason.CAMCORDER_ERROR;
                break;
              case 14:
                reason = CamcorderErrorReason.CREATE_VIDEO_FILE_FAILED;
                break;
              default:
                reason = CamcorderErrorReason.UNSPECIFIED;
            }
          } else {
            // A stop requested without an error reason whose chain still failed is reported as a
            // file saving failure, the same default used for the StopException below.
            reason = CamcorderErrorReason.FILE_SAVING_FAILED;
          }

          recording.eventLogger.setCameraState(
                  false,
                  Optional.empty(),
                  recording.captureRequest,
                  Optional.of(recording.outputSettings.storageLocation),
                  recording.recordingLabel,
                  Optional.of(reason));

          CameraCapabilities future;
          // A cancellation resolves to a null value rather than a failure, so the following
          // transform to the recording result still runs.
          if (throwable instanceof CancellationException) {
            future = FutureUtils.immediateNull();
          } else {
            FeedbackErrorType baseReason = errorReason == null ? FeedbackErrorType.FILE_SAVING_FAILED : errorReason;
            // Example: an IOException with a null reason becomes StopException(FILE_SAVING_FAILED,
            // that IOException), while a StopException thrown by the commit step passes through
            // unchanged.
            future = isStopException
                    ? FutureUtils.immediateFailure(throwable)
                    : FutureUtils.immediateFailure(new StopException(baseReason, throwable));
          }
          return future;
        }
      case 1:
        {
          // Stops the recording, or returns the earlier result if it was already stopped.
          CamcorderRecording recording = this.recording;
          FeedbackErrorType errorReason = this.errorReason;
          // State 1 is treated as not started; 5 marks a stop that has already run.
          int state = recording.state;
          boolean notStarted = state == 1;
          if (state == 0) {
            throw null;
          }
          // Fails the call before any state changes when the recording has not started.
          Checks.checkState(!notStarted, "Recording hasn't started yet.");
          int currentState = recording.state;
          if (currentState == 0) {
            throw null;
          }
          CameraCapabilities future;
          // On a repeated stop the first call's future is returned, and a newly given error reason
          // is only logged; it does not alter the outcome.
          if (currentState == 5) {
            if (errorReason != null) {
              LogArgument errorName = new LogArgument(errorReason.name());
              LogHelper.logWithArgument(
                      CamcorderRecording.logger.atError(),
                      "Stop was called a second time, this time with an error! Error: %s",
                      errorName,
                      "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
                      "lambda$stopRecording$5",
                      '\u0109',
                      "CamcorderRecording.java");
            }
            LogHelper.logMessage(
                    CamcorderRecording.logger.atInfo(),
                    "Recording has already stopped. Returning last output.",
                    "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording",
                    "lambda$stopRecording$5",
                    '\u010d',
                    "CamcorderRecording.java");
            jxt<Void> stopFuture = recording.stopFuture;
            future = CameraCapabilities.from(stopFuture);
          } else {
            // Marking the state first makes every later call take the branch above instead of
            // stopping the writer twice.
            recording.state = 5;
            // Every later stop and the camera's close wait on this future: a caller's cancel leaves it to them.
            recording.stopFuture = jxt.f(new ForwardingListenableFuture.SimpleForwardingListenableFuture<Void>(
                recording.videoFileDescriptorWriter.stop()) {
              @Override
              public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
              }
            });
            Closeable2 recordingResource = recording.resourceHandle;
            // Closing the recording's resource is left to the context, run on the background
            // executor.
            context.eventuallyClose((Closeable) () -> recordingResource.close(), recording.backgroundExecutor);
            // The last status update marks the stop request. It is published before onComplete so
            // subscribers receive it before the stream ends.
            recording.statusUpdate.stopRequested = true;
            recording.statusPublisher.publish(recording.statusUpdate);
            recording.statusPublisher.onComplete();
            jxt<Void> stopFuture = recording.stopFuture;
            // Step order matters: the discard is registered first, then the writer's stop is
            // awaited, a cancelled stop becomes a null value, the commit step (variant 2) runs or
            // throws, any Exception goes to the error step (variant 0), and only a success reaches
            // RecordingResultFactory. For example, with errorReason set, variant 2 throws
            // StopException(errorReason), variant 0 logs the state with the mapped reason and
            // rethrows it, and no result is built.
            jxt chainedFuture =
                    FutureChain.begin(new CamcorderRecordingCloseableSupplier(recording), DirectExecutor.INSTANCE)
                            .transformAsync(new ReturnFutureCallback(stopFuture), recording.backgroundExecutor)
                            .catchingAsync(
                                    CancellationException.class,
                                    CancellationToVoidCallback.INSTANCE,
                                    DirectExecutor.INSTANCE)
                            .transformAsync(
                                    new CamcorderRecordingStopCallback(recording, errorReason, (char[]) null),
                                    recording.backgroundExecutor)
                            .catchingAsync(
                                    Exception.class,
                                    new CamcorderRecordingStopCallback(recording, errorReason),
                                    recording.backgroundExecutor)
                            .transform(new RecordingResultFactory(recording), recording.backgroundExecutor)
                            .finishToFuture();
            // The chained future goes only to this closer, registered to run on the sequential
            // executor.
            context.eventuallyClose(
                    new ResultCompletingCloser(recording, chainedFuture), recording.sequentialExecutor);
            // The caller gets the writer's stop future, not the chained result, so its completion
            // does not wait for the commit.
            future = CameraCapabilities.from(recording.stopFuture);
          }
          return future;
        }
      default:
        {
          // Fails with the error reason, or finishes the output once the recording stopped.
          CamcorderRecording recording = this.recording;
          FeedbackErrorType errorReason = this.errorReason;
          // With an error reason no commit runs; the thrown StopException is handled by the
          // chain's Exception step.
          if (errorReason != null) {
            throw new StopException(errorReason);
          }
          OutputManager outputTracker = recording.outputSettings;
          // The commit is submitted to the output manager's own sequential executor, and its
          // future becomes this step's result.
          return CameraCapabilities.from(
                  AsyncCalls.submitAsync(new CommitAction(outputTracker), outputTracker.sequentialExecutor));
        }
    }
  }
}
