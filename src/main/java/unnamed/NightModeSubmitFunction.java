/*
 * Continuation that discards the result of the raw-frame save and schedules a
 * NightModeProcessingTask for the held pipeline, input and settings through the scheduler's
 * primary path. It returns that scheduled future.
 */
package unnamed;

/** Submit nightmode processing future. */
public final class NightModeSubmitFunction implements kri {
    public final NightModeImageProcessingPipeline pipeline;
    public final ProcessingInput input;
    public final CaptureSettings2 settings;

    public NightModeSubmitFunction(
            NightModeImageProcessingPipeline pipeline, ProcessingInput input, CaptureSettings2 settings) {
        this.pipeline = pipeline;
        this.input = input;
        this.settings = settings;
    }

    @Override
    public final ktv a(Object imageSaveResult) {
        NightModeImageProcessingPipeline pipeline = this.pipeline;
        ProcessingInput input = this.input;
        CaptureSettings2 settings = this.settings;
        return pipeline.futureScheduler.schedulePrimary(new NightModeProcessingTask(pipeline, input, settings));
    }
}
