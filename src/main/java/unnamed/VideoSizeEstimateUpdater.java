/*
 * Logs a video file size estimation event once estimate metadata arrives, comparing the actual
 * rate in kilobytes per second with the estimate. a() proceeds only when the capture's resolution
 * equals the one the metadata maps to its aspect-ratio key. It then sends the event listener a
 * CaptureSetting with videoFileSizeEstimation set, and it always returns null.
 */
package unnamed;

import java.time.Duration;

public final class VideoSizeEstimateUpdater implements kah {
  public final ImageSizeEstimator controller;
  public final Size2 settings;
  public final long sizeBytes;
  public final MediaStoreVideoUpdatedFields updatedFields;

  public VideoSizeEstimateUpdater(
      ImageSizeEstimator controller,
      Size2 settings,
      long sizeBytes,
      MediaStoreVideoUpdatedFields updatedFields) {
    this.controller = controller;
    this.settings = settings;
    this.sizeBytes = sizeBytes;
    this.updatedFields = updatedFields;
  }

  @Override
    public final Object a(Object o) {
      ImageSizeEstimator oh = controller;
      Size2 settings = this.settings;
      long sizeBytes = this.sizeBytes;
      MediaStoreVideoUpdatedFields updatedFields = this.updatedFields;
      FileSizeEstimationMetadata metadata = (FileSizeEstimationMetadata) o;

      // The key is the larger aspect ratio of the size and its alternate.
      final float captureArea = (float) Math.max(settings.aspectRatio(), settings.getAlternateSize().aspectRatio());
      Integer mappedResolution = (Integer) metadata.resolutionAreaMapping.get(captureArea);

      if (mappedResolution != null && settings.getResolution() == mappedResolution) {
        CameraEventListener eventLogger = oh.eventLogger;
        MessageBuilder2 builder = CaptureSetting.DEFAULT_INSTANCE.createBuilder();

        // Kilobytes per whole second of video.
        int imageSizeInKbFloat = (int) ((float) ImageSizeEstimator.bytesToKilobytes(sizeBytes) / Duration.ofMillis(updatedFields.durationMs).getSeconds());

        // Worked example: 10_485_760 bytes is 10_240 KB, and with durationMs 4_500, getSeconds
        // gives 4, so the rate is 2_560. A duration under 1_000 ms gives 0 seconds; the float
        // division then yields infinity, and the cast gives Integer.MAX_VALUE.
        ViewBounds videoSizeMessage =
            ImageSizeEstimator.buildSizeMessage(
                imageSizeInKbFloat, metadata.estimatedFileSizeKb, metadata.estimationDataCount);
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }

        CaptureSetting captureSetting = (CaptureSetting) builder.instance;
        videoSizeMessage.getClass();
        captureSetting.videoFileSizeEstimation = videoSizeMessage;
        // Bit 0x2 marks the video field, distinct from the image field's 0x1.
        captureSetting.presenceBits |= 0x2;
        eventLogger.onEventLogged((CaptureSetting) builder.build());
      }
      return null;
    }
}
