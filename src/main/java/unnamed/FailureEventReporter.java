/*
 * Receives the start-recording logging data, reports a failed start for it to the controller's
 * resultSink, then completes with null.
 */
package unnamed;

import java.util.Optional;

/** Reports a failed recording start to the camera event listener. */
public final class FailureEventReporter implements AsyncFunction {

  public final CamcorderVideoCaptureCommand controller;
  public final StorageType failureContext;
  public final String recordingLabel;
  public final CamcorderErrorReason failureReason;

  public FailureEventReporter(CamcorderVideoCaptureCommand controller,
                              StorageType failureContext,
                              String recordingLabel, CamcorderErrorReason failureReason) {
    this.controller = controller;
    this.failureContext = failureContext;
    this.recordingLabel = recordingLabel;
    this.failureReason = failureReason;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    final CamcorderVideoCaptureCommand controller = this.controller;
    StorageType failureContext = this.failureContext;
    String recordingLabel = this.recordingLabel;
    CamcorderErrorReason failureReason = this.failureReason;
    CamcorderStartRecordingLoggingData captureParams = (CamcorderStartRecordingLoggingData) obj;
    // false with an empty timeline marks the failure. A null storage type becomes an empty
    // Optional, while Optional.of requires the reason to be non-null.
    controller.resultSink.setCameraState(false,
        Optional.empty(), captureParams,
        Optional.ofNullable(failureContext), recordingLabel, Optional.of(failureReason));
    return CompletedFuture.NULL;
  }
}
