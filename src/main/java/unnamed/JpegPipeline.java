/*
 * Sends one JPEG capture down one of two scheduled routes. A capture intent with no file URI to
 * save to is decoded into a bitmap on the primary queue through PipelineDecodeTask. Every other
 * shot goes to the encoder's save stage on the secondary queue, using the first frame. Both routes
 * end in ImageStageFiveStep on the executor, which marks mode 5.
 */
package unnamed;

import java.util.concurrent.Executor;

final class JpegPipeline implements ImagePipeline {

  private final FutureScheduler processor;
  public final ExifStageFactory imageStage;
  public final CameraEventListener logger;
  public final Executor executor;
  private final ImageSaveStageFactory encoder;

  public JpegPipeline(FutureScheduler processor, ExifStageFactory imageStage, CameraEventListener logger, BlockingExecutor executor, ImageSaveStageFactory encoder) {
    this.processor = processor;
    this.imageStage = imageStage;
    this.logger = logger;
    this.executor = executor;
    this.encoder = encoder;
  }

  /**
   * Returns frame 0 of the shot and fails the check when the frame list is empty. Both process and
   * PipelineDecodeTask use it.
   */
  public static CaptureData getFirstImage(ProcessingInput input) {
    FrameStoreHandle shotDataList = (FrameStoreHandle)((ShotProcessor2)input).shotData.imageData.get();
    Checks.check(!shotDataList.isEmpty(), "CaptureData doesn't have any Image");
    return (CaptureData)shotDataList.get(0);
  }

  @Override
  public final ListenableFuture2 process(Object input, Object data) {
    ProcessingInput processedImage = (ProcessingInput)input;

    // The format check runs before anything is scheduled, so a non-JPEG first frame never reaches
    // either queue.
    Checks.check(getFirstImage(processedImage).image.getFormat() == 256, "Pipeline only supported for Jpeg Image");
    PreCaptureProperty preCaptureProperty = ((ShotProcessor2)processedImage).shotParams;
    ktv scheduled;
    if (preCaptureProperty.isCaptureIntent && !preCaptureProperty.fileUriToSave.isPresent()) {
      scheduled = this.processor.schedulePrimary(new PipelineDecodeTask(this, processedImage));
    } else {
      scheduled = this.processor.scheduleSecondary(this.encoder.create(processedImage, ProcessedImageData.fromJpegImage(getFirstImage(processedImage)), (ImageData)data));
    }

    return FutureChain.from(scheduled).transform(new ImageStageFiveStep(this), executor);
  }
}
