/*
 * The constructor picks the behaviour: the two-argument one leaves mode 0, and the one taking
 * byte[] sets 1. ShotTimeoutSupplier chains a mode-0 instance after the image saver, and a mode-1
 * instance schedules that supplier on the camera engine's primary queue.
 */
package unnamed;

/**
 * Either converts a shot's {@link ProcessedImageData} so that it holds processed JPEG data, or
 * submits the timed processing of the shot.
 */
public final class ShotImageDataFunction implements kri {

  public final TimedImagePipeline dependencies;
  public final ProcessingInput processor;
  // 0 converts the processed image data, 1 submits the timed shot processing.
  private int mode;

  public ShotImageDataFunction(TimedImagePipeline dependencies, ProcessingInput processor) {
    this.dependencies = dependencies;
    this.processor = processor;
  }

  public ShotImageDataFunction(
      TimedImagePipeline dependencies, ProcessingInput processor, byte[] unusedMarker) {
    mode = 1;
    this.dependencies = dependencies;
    this.processor = processor;
  }

  @Override
  public final ktv a(Object input) {
    // Any nonzero mode takes the default branch.
    switch (mode) {
      case 0:
        {
          ProcessedImageData imageParams = (ProcessedImageData) input;
          ListenableFuture2 processedJpegDataFuture;
          // Data that already holds JPEG passes through unchanged as an immediate future.
          if (imageParams.processedJpegData.isPresent()) {
            processedJpegDataFuture =
                Futures2.immediateFuture(imageParams);
          } else {
            // Without JPEG, the interleaved image is required.
            kbg.f(imageParams.interleavedImageU8Data.isPresent(),
                "InterleavedImageU8 data should present.");
            InterleavedImageU8Data image = (InterleavedImageU8Data) imageParams.interleavedImageU8Data.get();
            InterleavedImagePointer img = image.interleavedImageU8;
            // ReleaseOnCompleteSupplier runs first on the image pointer. ImageBitmapFunction then
            // processes the image, and ImageDataTransform wraps the JPEG with the original failure
            // flag and maker notes, all on the shared executor.
            processedJpegDataFuture =
                FutureChain.submit(new ReleaseOnCompleteSupplier(dependencies, img), dependencies.executor)
                    .transformAsync(
                        new ImageBitmapFunction(dependencies, image, processor),
                        dependencies.executor)
                    .finishToFuture()
                    .g(
                        new ImageDataTransform(imageParams),
                        dependencies.executor);
          }
          return processedJpegDataFuture;
        }
      default:
        {
          ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
          return dependencies.cameraEngine.schedulePrimary(
              new ShotTimeoutSupplier(dependencies, processor));
        }
    }
  }
}
