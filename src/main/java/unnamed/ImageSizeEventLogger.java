/*
 * Logs an image file size estimation event once the estimate metadata arrives;
 * ImageSizeEstimator.recordSizeEstimate passes it as the transform step. a() compares the
 * capture's resolution with the resolution the metadata maps to its aspect-ratio key. Only on a
 * match does it send the event listener a CaptureSetting carrying the actual and estimated sizes
 * in kilobytes. It always returns null.
 */
package unnamed;

public final class ImageSizeEventLogger implements kah {
  public final ImageSizeEstimator controller;
  public final WriteResult snapshot;

  public ImageSizeEventLogger(ImageSizeEstimator controller, WriteResult snapshot) {
    this.controller = controller;
    this.snapshot = snapshot;
  }

  @Override
  public final Object a(Object o) {
    ImageSizeEstimator oh = controller;
    WriteResult snapshot = this.snapshot;
    FileSizeEstimationMetadata metadata = (FileSizeEstimationMetadata) o;

    // The lookup key is the larger of the size's aspect ratio and its alternate's.
    final float captureArea =
        (float) Math.max(((Size2) snapshot.settings.get()).aspectRatio(),
            ((Size2) snapshot.settings.get()).getAlternateSize().aspectRatio());
    // recordSizeEstimate builds this logger only after checking that settings and fileSizeBytes
    // are present, which the get() calls here rely on.
    Integer mappedResolution = (Integer) metadata.resolutionAreaMapping.get(captureArea);

    if (mappedResolution != null && ((Size2) snapshot.settings.get()).getResolution() == mappedResolution) {

      CameraEventListener eventLogger = oh.eventLogger;
      MessageBuilder2 builder = CaptureSetting.DEFAULT_INSTANCE.createBuilder();
      Integer imageSize = ImageSizeEstimator.bytesToKilobytes((Long) snapshot.fileSizeBytes.get());
      ViewBounds imageSizeMessage =
          ImageSizeEstimator.buildSizeMessage(
              imageSize, metadata.estimatedFileSizeKb, metadata.estimationDataCount);
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      CaptureSetting captureSetting = (CaptureSetting) builder.instance;
      imageSizeMessage.getClass();
      captureSetting.imageFileSizeEstimation = imageSizeMessage;
      // Bit 0x1 marks imageFileSizeEstimation as set; the video path uses 0x2 for its own field.
      captureSetting.presenceBits |= 0x1;
      eventLogger.onEventLogged((CaptureSetting) builder.build());
    }
    return null;
  }
}
