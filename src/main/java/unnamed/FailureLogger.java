/*
 * Catches any Throwable from JpegPostProcessingPipeline's post-processing path. It logs a warning
 * with the cause, then continues from the plain save future through a RecoveryCallback that holds
 * the failure, so the result comes from the save that was already scheduled.
 */
package unnamed;

public final class FailureLogger implements AsyncStep {
    public final JpegPostProcessingPipeline pipeline;
    public final FutureChain failedFuture;

    public FailureLogger(JpegPostProcessingPipeline pipeline, FutureChain failedFuture) {
        this.pipeline = pipeline;
        this.failedFuture = failedFuture;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object obj2) {
        JpegPostProcessingPipeline pipeline2 = this.pipeline;
        FutureChain future2 = this.failedFuture;
        Throwable failure = (Throwable) obj2;
        
        LogHelper.logWithCause(JpegPostProcessingPipeline.LOGGER.atWarning(), "pipeline failed.", "com/google/android/apps/cameralite/processing/impl/JpegWithPostImageProcessingPipeline", "lambda$apply$6", 'v', "JpegWithPostImageProcessingPipeline.java", failure);
        return future2.transformAsync(new RecoveryCallback(failure, (short[]) null), pipeline2.lightweightExecutor);
    }
}
