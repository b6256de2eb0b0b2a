/*
 * Handles errors from the second save of JpegPostProcessingPipeline. It records mode 6 on the
 * event listener, then returns the same exception as a failed future so callers still see the
 * failure.
 */
package unnamed;

public final class ErrorStageHandler implements AsyncStep {
    public final JpegPostProcessingPipeline pipeline;

    public ErrorStageHandler(JpegPostProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object obj2) {
        JpegPostProcessingPipeline pipeline = this.pipeline;
        Exception e = (Exception) obj2;
        pipeline.logger.setMode(6);

        return Futures2.immediateFailedFuture(e);
    }
}
