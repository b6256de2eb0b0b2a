/*
 * Cleans up the camera command after a step of recording creation failed, with the reaction chosen
 * by constructor. One branch handles a failure to create the video file, one handles a failure of
 * the output destination or start, and one handles cancellation of the whole start request.
 * Cleanup reports the failure through the controller's captureAfterSession and, where the output
 * was prepared, discards it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cleans up after creating or starting a recording failed or was cancelled. */
public final class VideoStartFailureHandler implements AsyncFunction {

  /**
   * The two four-argument constructors differ only in parameter order. With videoRequest second
   * the branch is 2, with outputSettings second it is 0, and the byte-array constructor selects 1,
   * so swapping the argument order picks another branch.
   */
  private int branch;
  public final CamcorderVideoCaptureCommand controller;
  public final VideoRequest videoRequest;
  public final OutputManager outputSettings;
  public final String recordingLabel;

  public VideoStartFailureHandler(CamcorderVideoCaptureCommand controller, VideoRequest videoRequest,
                                  OutputManager outputSettings, String recordingLabel) {
    this.branch = 2;
    this.controller = controller;
    this.videoRequest = videoRequest;
    this.outputSettings = outputSettings;
    this.recordingLabel = recordingLabel;
  }

  public VideoStartFailureHandler(CamcorderVideoCaptureCommand controller, OutputManager outputSettings,
                                  VideoRequest videoRequest, String recordingLabel) {
    this.controller = controller;
    this.outputSettings = outputSettings;
    this.videoRequest = videoRequest;
    this.recordingLabel = recordingLabel;
  }

  public VideoStartFailureHandler(final CamcorderVideoCaptureCommand controller,
                                  final OutputManager outputSettings,
                                  final VideoRequest videoRequest,
                                  final String recordingLabel, byte[] bs) {
    this.branch = 1;
    this.controller = controller;
    this.outputSettings = outputSettings;
    this.videoRequest = videoRequest;
    this.recordingLabel = recordingLabel;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    ListenableFuture2 startFallback;
    switch (this.branch) {
      case 0: {
        final CamcorderVideoCaptureCommand controller = this.controller;
        final OutputManager outputSettings = this.outputSettings;
        final VideoRequest videoRequest = this.videoRequest;
        final String recordingLabel = this.recordingLabel;
        // Only cancellation is handled; any other exception turns into a successful null result.
        if (!((Exception) obj instanceof CancellationException)) {
          startFallback = AsyncCalls.immediateFuture(null);
        } else {
          LogHelper.log(CamcorderVideoCaptureCommand.LOGGER.atSevere(),
              "startRecording() was cancelled. Cleaning up.",
              "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderVideoCaptureCommand",
              "lambda$startRecording$5",
              '\u00db', "CamcorderVideoCaptureCommand.java");
          CamcorderRecording cameraState = controller.cameraState;
          // If a recording was already created, it is stopped with
          // VIDEO_FAILED_TO_CONTINUE_RECORD, and the chain completes once the stop finishes,
          // whether it succeeded or not. Otherwise the output is discarded and
          // REQUEST_SUBMIT_FAILED is reported, and both steps must succeed.
          if (cameraState != null) {
            startFallback = AsyncCalls.whenAllComplete(cameraState.stopAndGetResult(
                FeedbackErrorType.VIDEO_FAILED_TO_CONTINUE_RECORD))
                .callAsync(VoidFutureSupplier.defaultInstance, DirectExecutor.INSTANCE);
          } else {
            startFallback = AsyncCalls.whenAllSucceed(outputSettings.discard(),
                controller.captureAfterSession(videoRequest, outputSettings, recordingLabel,
                    CamcorderErrorReason.REQUEST_SUBMIT_FAILED))
                .callAsync(VoidFutureSupplier.charInstance, DirectExecutor.INSTANCE);
          }
        }

        break;
      }

      case 1: {
        final CamcorderVideoCaptureCommand controller = this.controller;
        final OutputManager outputSettings = this.outputSettings;
        final VideoRequest videoRequest = this.videoRequest;
        final String recordingLabel = this.recordingLabel;

        final Exception exception = (Exception) obj;
        LogHelper.log(CamcorderVideoCaptureCommand.LOGGER.atSevere(),
            "Start recording failed.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderVideoCaptureCommand",
            "lambda$createRecording$7",
            '\u012c', "CamcorderVideoCaptureCommand.java");
        // Both cleanup steps run to completion even if one fails; the chain then fails with the
        // original exception, on the controller's executor.
        startFallback = AsyncCalls.whenAllComplete(outputSettings.discard(),
            controller.captureAfterSession(videoRequest, outputSettings, recordingLabel,
                CamcorderErrorReason.REQUEST_SUBMIT_FAILED))
            .callAsync(() -> AsyncCalls.immediateFailedFuture(exception), controller.executor);
        break;
      }

      default: {
        final CamcorderVideoCaptureCommand controller = this.controller;
        final VideoRequest videoRequest = this.videoRequest;
        final OutputManager outputSettings = this.outputSettings;
        final String recordingLabel = this.recordingLabel;
        final Exception exception = (Exception) obj;
        // The file was never created, so there is nothing to discard. The failure is reported with
        // CREATE_VIDEO_FILE_FAILED, and the original exception is then rethrown through
        // ExceptionPropagator.
        startFallback =
            FluentFuture.from(controller.captureAfterSession(videoRequest,
                outputSettings,
                recordingLabel,
                CamcorderErrorReason.CREATE_VIDEO_FILE_FAILED))
                .transformAsync(new ExceptionPropagator(exception), DirectExecutor.INSTANCE);
        break;
      }
    }
    return startFallback;
  }
}
