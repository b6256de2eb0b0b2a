/*
 * Saves a JPEG capture and, when the third lens option is set, attaches a Lens bitmap to the
 * result. The save runs on the secondary queue and marks mode 5 through LensTimedStep. The bitmap
 * is decoded on the primary queue under a timeout taken from the shot parameters. A ready bitmap
 * is merged into the save result by LensBitmapStep. Any Throwable from the bitmap path or the
 * merge is caught by LensFailureFallback, which logs it and returns the plain save chain.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LensImageProcessingPipeline implements ImagePipeline {
    public static final Logger2 LOGGER = Logger2.create("com/google/android/apps/cameralite/processing/impl/LensImageProcessingPipeline");
    private final FutureScheduler processor;
    public final ExifStageFactory imageStage;
    public final CameraEventListener logger;
    public final ListeningExecutor executor;
    private final ImageSaveStageFactory encoder;
    private final ThreeFlags lensOptions;

    public LensImageProcessingPipeline(FutureScheduler processor, ExifStageFactory imageStage, CameraEventListener logger, ListeningExecutor executor, ImageSaveStageFactory encoder, ThreeFlags lensOptions) {
        this.processor = processor;
        this.imageStage = imageStage;
        this.logger = logger;
        this.executor = executor;
        this.encoder = encoder;
        this.lensOptions = lensOptions;
    }

    /**
     * Fails the check with the read-only message when the shot has no frames, and otherwise
     * returns frame 0.
     */
    public static CaptureData getFirstImage(ProcessingInput input) {
        FrameStoreHandle shotDataList = (FrameStoreHandle)((ShotProcessor2)input).shotData.imageData.get();
        Checks.check(!shotDataList.isEmpty(), "Readonly shot has empty captureData List.");
        return (CaptureData)shotDataList.get(0);
    }

    @Override
    public final ListenableFuture2 process(Object input, Object data) {
        ProcessingInput shotData = (ProcessingInput) input;

        CaptureData image = getFirstImage(shotData);
        Checks.check(image.image.getFormat() == 256, "Pipeline only supported for Jpeg Image");
        ImageData dataIn = (ImageData) data;
        // Both checks run before anything is scheduled, so neither queue ever sees a non-JPEG
        // frame or a missing media file.
        Checks.check(dataIn.mediaFile.isPresent(), "Media file in image data cannot be absent.");
        
        ProcessedImageData fromJpegImage = ProcessedImageData.fromJpegImage(getFirstImage(shotData));
        FutureChain chain = FutureChain.from(processor.scheduleSecondary(encoder.create(shotData, fromJpegImage, dataIn))).transform(new LensTimedStep(this), executor);
        
        boolean lensFlag = lensOptions.third;

        // With the flag off, the plain save chain is returned as is and no bitmap work is
        // scheduled.
        if (!lensFlag) {
          return chain;
        }

        PreCaptureProperty shotParams = ((ShotProcessor2) shotData).shotParams;
        FutureChain bitmap = FutureChain.from(Futures2.withTimeout(processor.schedulePrimary(new LensBitmapLoader(this, shotData)), PreviewDelays.delayFor(shotParams), TimeUnit.SECONDS, executor));
        
        return bitmap.transformAsync(new LensBitmapStep(this, chain), executor).catchingAsync(Throwable.class, new LensFailureFallback(chain), executor);

    }
}
