/*
 * Runs the EXIF stage on the first frame of a Lens capture, with the shot parameters and a size
 * argument of 1228800. This yields the bitmap future that LensImageProcessingPipeline waits on
 * under a timeout. PipelineDecodeTask passes 51200 to the same stage factory.
 */
package unnamed;

public final class LensBitmapLoader implements AsyncCallable {
    public final LensImageProcessingPipeline pipeline;
    public final ProcessingInput capture;

    public LensBitmapLoader(LensImageProcessingPipeline pipeline, ProcessingInput capture) {
        this.pipeline = pipeline;
        this.capture = capture;
    }

    @Override
    public final ListenableFuture2 call() {
        LensImageProcessingPipeline pipeline = this.pipeline;
        ProcessingInput issueKey = this.capture;
        PreCaptureProperty shotParams = ((ShotProcessor2) issueKey).shotParams;
        CaptureData image = LensImageProcessingPipeline.getFirstImage(issueKey);
        ListenableFuture2 exifFuture = pipeline.imageStage.createExifStage(shotParams, ProcessedImageData.fromJpegImage(image), 1228800).call();
        return exifFuture;
    }
}
