/*
 * Delivers one progress value for a shot to its callback and drops it when the shot's capture has
 * finished. The callback runs inside a trace span that is closed whether or not it throws.
 */
package unnamed;

public final class ShotProgressUpdate implements Runnable {
    public final ShotProcessor2 shot;
    public final float progress;
    public final TraceWrapper tracer;
    public final ProcessingPipelineDataService progressCallback;

    public ShotProgressUpdate(ShotProcessor2 shot, float progress, TraceWrapper traceWrapper, ProcessingPipelineDataService progressCallback) {
        this.shot = shot;
        this.progress = progress;
        this.tracer = traceWrapper;
        this.progressCallback = progressCallback;
    }

    @Override public final void run() {
        ShotProcessor2 shot = this.shot;
        float progress = this.progress;
        TraceWrapper traceWrapper = this.tracer;
        ProcessingPipelineDataService progressCallback = this.progressCallback;
        // A finished shot only logs the dropped value; the callback is not called.
        if (shot.captureFinished) {
            ShotProcessor2.LOGGER.d()
                    .D("com/google/android/apps/cameralite/processing/Shot", "lambda$new$0", 72, "Shot.java")
                    .log("[Shot: %d] has been released already. The progress(%f%%) can't be updated.", shot.shotType, progress);
            return;
        }
        // If setProgress or the log call throws, the span is still closed; a failure while closing
        // is attached as suppressed and the original is rethrown.
        TraceSpan trace = traceWrapper.startTrace("Shot onProgress()");
        try {
            progressCallback.setProgress(shot.shotType, progress);
            // %f%% prints six decimals followed by a literal percent sign, so a progress of 42.5
            // logs as 42.500000%.
            ShotProcessor2.LOGGER.b()
                    .D("com/google/android/apps/cameralite/processing/Shot", "lambda$new$0", 80, "Shot.java")
                    .log("[Shot: %d] progress = %f%%", shot.shotType, progress);
        } catch (Throwable t) {
            try {
                TraceContext.closeTrace(trace);
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.closeTrace(trace);
    }
}
