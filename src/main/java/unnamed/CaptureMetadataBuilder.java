/*
 * Turns a flash mode into CamcorderStartRecordingLoggingData that also carries the controller's
 * camera session and the request's launch intent. CamcorderRecordingCreator and
 * FailureEventReporter take this data type as input.
 */
package unnamed;

/** Builds the start-recording logging data for the given flash mode. */
public final class CaptureMetadataBuilder implements Function2 {

  public final CamcorderVideoCaptureCommand controller;
  public final VideoRequest videoRequest;

  public CaptureMetadataBuilder(CamcorderVideoCaptureCommand controller,
                                VideoRequest videoRequest) {
    this.controller = controller;
    this.videoRequest = videoRequest;
  }

  @Override
  public Object apply(Object obj) {
    final CamcorderVideoCaptureCommand controller = this.controller;
    VideoRequest videoRequest = this.videoRequest;
    // Any input that is not a FlashMode fails this cast with ClassCastException.
    FlashMode flashMode = (FlashMode) obj;
    CamcorderStartRecordingLoggingDataBuilder loggingData =
        CamcorderStartRecordingLoggingData.builder();
    loggingData.setCamera(controller.cameraSession);
    loggingData.setFlashMode(flashMode);
    loggingData.setLaunchIntent(videoRequest.launchIntent);

    return loggingData.build();
  }
}
