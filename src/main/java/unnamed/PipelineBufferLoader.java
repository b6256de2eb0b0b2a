package unnamed;

/**
 * Loads what a LazyComponentHolder2 keeps from its pipeline: the pipeline's lens core, made once by
 * the pipeline's own lazy. The marker array only tells the callers apart; it is never read.
 */
public final class PipelineBufferLoader implements Function0 {
    public final MultiComponentScope pipeline;

    public PipelineBufferLoader(MultiComponentScope pipeline) {
        this.pipeline = pipeline;
    }

    public PipelineBufferLoader(MultiComponentScope pipeline, char[] marker) {
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke() {
        return this.pipeline.lensProvider.getValue();
    }
}
