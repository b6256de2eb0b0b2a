/*
 * Holds one uzm for each non-context constructor parameter type of ModeTransitionState: the
 * opener, executor, state factory, processing-pipeline data service and feedback controller. It
 * only stores the five references given to its constructor and has no logic.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModeTransitionStateProviders {
    public final uzm<CameraOpener> dependenciesProvider;
    public final uzm<Executor> executorProvider;
    public final uzm<GlueStateFactory> stateFactoryProvider;
    public final uzm<ProcessingPipelineDataService> cameraEventSinkProvider;
    public final uzm<FeedbackController> systemFeedbackServiceProvider;

    public ModeTransitionStateProviders(uzm<CameraOpener> dependenciesProvider, uzm<Executor> executorProvider, uzm<GlueStateFactory> stateFactoryProvider, uzm<ProcessingPipelineDataService> cameraEventSinkProvider, uzm<FeedbackController> systemFeedbackServiceProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.executorProvider = executorProvider;
        this.stateFactoryProvider = stateFactoryProvider;
        this.cameraEventSinkProvider = cameraEventSinkProvider;
        this.systemFeedbackServiceProvider = systemFeedbackServiceProvider;
    }
}
