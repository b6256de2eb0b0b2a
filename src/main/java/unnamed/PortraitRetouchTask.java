/*
 * Produces the processed result for a single JPEG capture, either at once as a non-retouched
 * fallback or by running the portrait processor on the capture's JPEG buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PortraitRetouchTask implements AsyncCallable {

  public PortraitRetouchTask(
          JpegHdrProcessor processor,
          FrameStoreHandle captures,
          PreCaptureProperty options,
          ProcessingInput request) {
    this.owner = processor;
    this.captures = captures;
    this.options = options;
    this.request = request;

  }

  @Override
  public final ListenableFuture2 call() {
    JpegHdrProcessor owner = this.owner;
    FrameStoreHandle captures = this.captures;
    PreCaptureProperty options = this.options;
    ProcessingInput request = this.request;
    ListenableFuture2 retouchFuture;

    final CaptureData capture = (CaptureData) captures.get(0);
    // Processing is skipped only when the mode is not portrait and retouch is off; portrait mode
    // or any retouch mode runs the processor.
    if (options.cameraMode != CameraMode.PORTRAIT && options.retouchMode == RetouchMode.RETOUCH_OFF) {
      retouchFuture = Futures2.immediateFuture(ProcessedImageData.ofFallback(false));
    } else {
      // duplicate shares the JPEG bytes but has its own position and limit, so reading it does not
      // move the capture's buffer position.
      ByteBuffer savedOriginalJpeg =
          ((PlaneData) capture.image.planes().get(0)).buffer.duplicate();
      PortraitImageProcessingManagerImpl imageProcessor =
          (PortraitImageProcessingManagerImpl) owner.imageProcessor;
      // Waits for the portrait processor future, runs the check on the processor's executor, then
      // applies CHAR_CUBE and handles any Exception with SHORT_CUBE on the owner's executor.
      retouchFuture = FluentFuture.f(
              CloseableFactory.transformAsync(
                  imageProcessor.processorFuture,
                  new PortraitCheckFunction(savedOriginalJpeg, request),
                  imageProcessor.executor))
          .g(EditOperation.CHAR_CUBE, owner.executor)
          .d(Exception.class, EditOperation.SHORT_CUBE, owner.executor);
    }
    return retouchFuture;
  }

  public final JpegHdrProcessor owner;
  public final FrameStoreHandle captures;
  public final PreCaptureProperty options;
  public final ProcessingInput request;
}
