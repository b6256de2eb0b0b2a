/*
 * Holds one uzm for each non-context constructor parameter of ReadyPhotoState, in the same order.
 * ModeTransitionState.transitionToReadyPhotoState calls a() on each field and requires every
 * result to be non-null before building the state. frameStoreProvider supplies the RotationSource
 * that ReadyPhotoState keeps as photoFrameSupplier, and cameraControllerFactoryProvider supplies
 * the factory for its ViewfinderOperationHelper. The class stores the references and has no logic.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ReadyPhotoStateProviders {
    public final uzm<CameraOpener> dependenciesProvider;
    public final uzm<GlueStateFactory> stateFactoryProvider;
    public final uzm<Executor> executorProvider;
    public final uzm<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider;
    public final uzm<RotationSource> frameStoreProvider;
    public final uzm<FeedbackController> systemFeedbackServiceProvider;
    public final uzm<CallTracker> photoRequestTrackerProvider;

    public ReadyPhotoStateProviders(uzm<CameraOpener> dependenciesProvider, uzm<GlueStateFactory> stateFactoryProvider, uzm<Executor> executorProvider, uzm<ViewfinderOperationHelperFactory> cameraControllerFactoryProvider, uzm<RotationSource> frameStoreProvider, uzm<FeedbackController> systemFeedbackServiceProvider, uzm<CallTracker> photoRequestTrackerProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.stateFactoryProvider = stateFactoryProvider;
        this.executorProvider = executorProvider;
        this.cameraControllerFactoryProvider = cameraControllerFactoryProvider;
        this.frameStoreProvider = frameStoreProvider;
        this.systemFeedbackServiceProvider = systemFeedbackServiceProvider;
        this.photoRequestTrackerProvider = photoRequestTrackerProvider;
    }
}
