/*
 * Requests the multi-shot frame set for one capture and bounds it with a timeout taken from that
 * capture's shot parameters. JpegPostProcessingPipeline schedules it on its primary queue, and the
 * timeout runs on the pipeline's I/O executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CaptureTimeoutTask implements AsyncCallable {
    public final JpegPostProcessingPipeline pipeline;
    public final ProcessingInput capture;

    public CaptureTimeoutTask(JpegPostProcessingPipeline pipeline, ProcessingInput capture) {
        this.pipeline = pipeline;
        this.capture = capture;
    }

    @Override
    public final ListenableFuture2 call() {
        JpegPostProcessingPipeline jpegPipeline = this.pipeline;
        ProcessingInput captureData = this.capture;

        ListenableFuture2 captureFuture = jpegPipeline.imageSource.multiShotFrameSet(captureData);
        long delayInSeconds = PreviewDelays.delayFor(((ShotProcessor2) captureData).shotParams);

        // If the frame set is not ready within delayInSeconds, the returned future fails, and the
        // pipeline's catchingAsync then hands that failure to FailureLogger.
        return Futures2.withTimeout(captureFuture, delayInSeconds, TimeUnit.SECONDS, jpegPipeline.ioExecutor);
    }
}
