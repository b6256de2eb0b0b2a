/*
 * Saves a JPEG capture while trying to replace the saved image with a post-processed multi-shot
 * result. A plain save of the first frame is scheduled at once on the secondary queue and marks
 * mode 3. In parallel, the primary queue fetches the multi-shot frame set under a timeout.
 * ProcessedImageCallback then keeps the plain save or runs a second save with the processed data.
 * Any Throwable on that path goes to FailureLogger, which continues from the plain save future.
 * Every chained step runs on the lightweight executor.
 */
package unnamed;

final class JpegPostProcessingPipeline implements ImagePipeline {
    public static final Logger2 LOGGER = Logger2.create("com/google/android/apps/cameralite/processing/impl/JpegWithPostImageProcessingPipeline");
    public final FutureScheduler processor;
    public final HdrProcessor imageSource;
    public final CameraEventListener logger;
    public final ListeningExecutor ioExecutor;
    public final ListeningExecutor lightweightExecutor;
    public final ImageSaveStageFactory encoder;

    public JpegPostProcessingPipeline(FutureScheduler processor, HdrProcessor imageSource, CameraEventListener logger, ListeningExecutor ioExecutor, ListeningExecutor lightweightExecutor, ImageSaveStageFactory encoder) {
        this.processor = processor;
        this.imageSource = imageSource;
        this.logger = logger;
        this.ioExecutor = ioExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.encoder = encoder;
    }

    @Override
    public final ListenableFuture2 process(Object input, Object data) {
        ShotProcessor2 separator = (ShotProcessor2) input;
        
        FrameStoreHandle imageList = (FrameStoreHandle) separator.shotData.imageData.get();
        Checks.check(!imageList.isEmpty(), "CaptureData doesn't have any Image");
        CaptureData imageData = (CaptureData) imageList.get(0);
        
        Checks.check(imageData.image.getFormat() == 256, "Pipeline only supported for Jpeg Image");

        FutureScheduler processor = this.processor;
        ImageSaveStageFactory encoder = this.encoder;
        ProcessedImageData processedImage = ProcessedImageData.fromJpegImage(imageData);
        ImageData shotOptions = (ImageData) data;
        ProcessingInput capture = (ProcessingInput) input;

        // The byte[] constructor of PipelineStepCallback, reached here through null, sets stage 1,
        // which records mode 3 when the plain save finishes.
        FutureChain fut1 = FutureChain.from(processor.scheduleSecondary(encoder.create(capture, processedImage, shotOptions)))
                .transform(new PipelineStepCallback(this, null), lightweightExecutor);

        return FutureChain.from(this.processor.schedulePrimary(new CaptureTimeoutTask(this, capture))).transformAsync(new ProcessedImageCallback(this, fut1, capture, shotOptions), lightweightExecutor).catchingAsync(Throwable.class, new FailureLogger(this, fut1), lightweightExecutor);
    }
}
