/*
 * Decodes the first frame for JpegPipeline's capture-intent route. It runs the EXIF stage with the
 * shot parameters and a size argument of 51200, then turns the bitmap into a pipeline result
 * through TypedMapper.NO_ARG, which sets the bitmap and its width and height as the resolution.
 */
package unnamed;

public final class PipelineDecodeTask implements AsyncCallable {
    public final JpegPipeline pipeline;
    public final ProcessingInput input;

    public PipelineDecodeTask(JpegPipeline pipeline, ProcessingInput input) {
        this.pipeline = pipeline;
        this.input = input;
    }

    @Override
    public final ListenableFuture2 call() {
        JpegPipeline pipeline = this.pipeline;
        ProcessingInput input = this.input;
        PreCaptureProperty shotParams = ((ShotProcessor2) input).shotParams;
        CaptureData imageData = JpegPipeline.getFirstImage(input);
        ProcessedImageData jpegImage = ProcessedImageData.fromJpegImage(imageData);

        return FutureChain.from(pipeline.imageStage.createExifStage(shotParams, jpegImage, 51200).call())
                .transform(TypedMapper.NO_ARG, pipeline.executor);
    }
}
