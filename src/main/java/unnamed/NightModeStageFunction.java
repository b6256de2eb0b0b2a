/*
 * The constructor chooses between two behaviors. Variant 0, from the three-argument constructor,
 * takes capture settings. If the preview settings, or their default, have autoExposure set, it
 * schedules a secondary save of the raw frames as YUV image data tagged NightMode. In both cases
 * it then chains NightModeSubmitFunction after that save. Variant 1, from the byte[] constructor,
 * takes the processed image and schedules its save.
 */
package unnamed;

import java.util.Optional;

/** Schedules saving of night mode images and, in the first variant, submits night mode processing. */
public final class NightModeStageFunction implements kri {
    public final NightModeImageProcessingPipeline pipeline;
    public final ProcessingInput input;
    public final ImageData imageData;
    private int variant;

    public NightModeStageFunction(
            NightModeImageProcessingPipeline pipeline, ProcessingInput input, ImageData imageData) {
        this.pipeline = pipeline;
        this.input = input;
        this.imageData = imageData;
    }

    public NightModeStageFunction(
            NightModeImageProcessingPipeline pipeline, ProcessingInput input, ImageData imageData, byte[] unused) {
        variant = 1;
        this.pipeline = pipeline;
        this.input = input;
        this.imageData = imageData;
    }

    @Override
    public final ktv a(Object lastPipelineStage) {
        switch (variant) {
            case 0:
                {
                    NightModeImageProcessingPipeline pipeline = this.pipeline;
                    ProcessingInput input = this.input;
                    ImageData imageData = this.imageData;
                    CaptureSettings2 settings = (CaptureSettings2) lastPipelineStage;
                    // The future starts out already completed with null, so the submit step can
                    // run at once when no raw save is scheduled.
                    ktv imageSaveFuture = kug.p(null);
                    PreviewSettings previewSettings = settings.preview;
                    // A null preview falls back to the default instance before autoExposure is
                    // read.
                    if ((previewSettings == null ? PreviewSettings.DEFAULT_INSTANCE : previewSettings).autoExposure) {
                        YuvImageData image = YuvImageData.create(
                                (kez) ((ShotProcessor2) input).shotData.imageData.get(), Optional.of("NightMode"));
                        imageSaveFuture = pipeline.futureScheduler.scheduleSecondary(
                                pipeline.imageSaveStageFactory.create(input, ProcessedImageData.ofYuvImageData(image), imageData));
                    }
                    return jxt.f(imageSaveFuture).h(new NightModeSubmitFunction(pipeline, input, settings), pipeline.executor);
                }
            default:
                {
                    NightModeImageProcessingPipeline pipeline = this.pipeline;
                    ProcessingInput input = this.input;
                    ImageData imageData = this.imageData;
                    ProcessedImageData processedData = (ProcessedImageData) lastPipelineStage;
                    return pipeline.futureScheduler.scheduleSecondary(
                            pipeline.imageSaveStageFactory.create(input, processedData, imageData));
                }
        }
    }
}
