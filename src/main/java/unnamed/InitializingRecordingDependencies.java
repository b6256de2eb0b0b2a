/*
 * Holds the six providers whose values InitializingRecordingState takes as constructor arguments,
 * in the same order, before its context. They are public so the code that builds that state can
 * call get() on each one.
 */
package unnamed;

import java.util.concurrent.Executor;

/** These dependencies are required by {@link InitializingRecordingState}. */
public final class InitializingRecordingDependencies {
  public final Provider6<CameraOpener> cameraStarter;
  public final Provider6<GlueStateFactory> stateFactory;
  public final Provider6<RecordingStateProviders> recordingDependencies;
  public final Provider6<FeedbackController> feedbackDataService;
  public final Provider6<Executor> executor;
  /**
   * Supplies the logger on which RecordingStartedCallback calls end() once recording has started.
   */
  public final Provider6<StatefulMetricLogger> cameraReleaser;

  public InitializingRecordingDependencies(
      Provider6<CameraOpener> cameraStarter,
      Provider6<GlueStateFactory> stateFactory,
      Provider6<RecordingStateProviders> recordingDependencies,
      Provider6<FeedbackController> feedbackDataService,
      Provider6<Executor> executor,
      Provider6<StatefulMetricLogger> cameraReleaser) {
    this.cameraStarter = cameraStarter;
    this.stateFactory = stateFactory;
    this.recordingDependencies = recordingDependencies;
    this.feedbackDataService = feedbackDataService;
    this.executor = executor;
    this.cameraReleaser = cameraReleaser;
  }
}
