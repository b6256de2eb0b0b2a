/*
 * Turns one finished FrameResult into a CaptureData value as a step in an asynchronous transform
 * chain. apply takes the capture-stream image and, when the frame-store stream was requested, a
 * frame-store image. It registers the FrameResult and each image with the TransformContext, to be
 * closed on the processor's executor. It then closes the FrameResult and builds CaptureData from
 * the images and the result's capture metadata.
 */
package unnamed;

import java.util.Objects;

public final class CaptureDataConverter
    implements AsyncTransform2 {
  /**
   * Supplies the executor used for every deferred close in apply.
   */
  public final CaptureDataConverter2 processor;
  public final FrameOutput captureStream;
  public final FrameOutput frameStoreStream;
  /**
   * Its outputs decide whether a frame-store image is looked for at all.
   */
  public final CaptureResult2 streamSelection;
  /**
   * When true, a frame-store image that cannot be acquired is replaced by a second image from the
   * capture stream.
   */
  public final boolean requireFrameStoreImage;

  public CaptureDataConverter(
      CaptureDataConverter2 processor,
      FrameOutput captureStream,
      FrameOutput frameStoreStream,
      CaptureResult2 streamSelection,
      boolean requireFrameStoreImage) {
    this.processor = processor;
    this.captureStream = captureStream;
    this.frameStoreStream = frameStoreStream;
    this.streamSelection = streamSelection;
    this.requireFrameStoreImage = requireFrameStoreImage;
  }

  @Override
  public Object apply(TransformContext context, Object r) {
    // The fields are copied into locals first, so the method reads each field once.
    final CaptureDataConverter2 processor = this.processor;
    final FrameOutput captureStream = this.captureStream;
    final FrameOutput frameStoreStream = this.frameStoreStream;
    final CaptureResult2 streamSelection = this.streamSelection;
    final boolean requireFrameStoreImage = this.requireFrameStoreImage;
    // The previous step must produce a FrameResult; any other type fails here with
    // ClassCastException.
    final FrameResult frameResult = (FrameResult) r;
    Objects.requireNonNull(frameResult);
    Objects.requireNonNull(frameResult);

    // Ensure that the FrameResult gets closed asynchronously once it is done.
    context.eventuallyClose(
        new FrameCloseable(frameResult, (byte[]) null),
        processor.executor);

    // Keep the capture image open until the chain is done with it.
    final CameraImage captureImage = frameResult.acquireImage(captureStream);
    // A missing capture image aborts the conversion with NullPointerException after the
    // FrameResult is already registered for closing.
    Objects.requireNonNull(captureImage);
    context.eventuallyClose(
        new ImageCloseable(captureImage),
        processor.executor);

    CameraImage frameStoreImage;
    // The frame-store image stays null unless a frame-store stream exists and was part of the
    // selected outputs.
    if (frameStoreStream != null
        && streamSelection.outputs.contains(frameStoreStream)) {

      frameStoreImage = frameResult.acquireImage(frameStoreStream);
      // If acquisition fails and requireFrameStoreImage is false, the image stays null and
      // CaptureData is built without it.
      if (frameStoreImage == null && requireFrameStoreImage) {
        LogHelper.log(CaptureDataConverter2.LOGGER.atWarning(),
            "FrameStore stream image was requested, but failed. Replacing with a copy of the capture stream image instead.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/ImageFormatConversions",
            "lambda$convertFrameResultBundleToCaptureData$4", (char) 280,
            "ImageFormatConversions.java");
        // This is a separate acquisition from the same capture stream, so it gets its own deferred
        // close below.
        frameStoreImage = frameResult.acquireImage(captureStream);
      }

      // Keep the FrameStore image open until the chain is done with it.
      if (frameStoreImage != null) {
        context.eventuallyClose(
            new ImageCloseable(frameStoreImage),
            processor.executor);
      }
    } else {
      frameStoreImage = null;
    }

    // Image buffers have been acquired; the FrameResult can be closed now.
    frameResult.close();

    // The metadata is read only after frameResult.close() above, so that order must be kept.
    CameraCaptureResult metadata = frameResult.getCaptureResult();
    Objects.requireNonNull(metadata);
    // The frame-store argument may be null for either of the two reasons above.
    CaptureDataBuilder captureDataBuilder = CaptureData.builder(captureImage, frameStoreImage);
    captureDataBuilder.metadata = metadata;
    CaptureData captureData = captureDataBuilder.build();
    return captureData;
  }
}
