/*
 * Stores the eight providers needed to build a StoppingRecordingState, in the same order as its
 * first eight constructor parameters. The ninth input, StopRecordingArgs, is supplied for each
 * stop rather than provided here. The constructor only saves the references and calls no get(), so
 * no dependency is resolved until a provider is read. Each field is public final, so the holder
 * cannot be rewired after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StoppingRecordingStateProviders {
  public final Provider6<CameraOpener> cameraOpenerProvider;
  public final Provider6<GlueStateFactory> glueStateFactoryProvider;
  public final Provider6<FeedbackController> feedbackControllerProvider;
  public final Provider6<Executor> executorProvider;
  public final Provider6<OnboardingController> onboardingControllerProvider;
  public final Provider6<StatefulMetricLogger> statefulMetricLoggerProvider;
  public final Provider6<VideoStateController> videoStateControllerProvider;
  public final Provider6<SystemFeedbackService> systemFeedbackServiceProvider;

  public StoppingRecordingStateProviders(
      Provider6<CameraOpener> cameraOpenerProvider,
      Provider6<GlueStateFactory> glueStateFactoryProvider,
      Provider6<FeedbackController> feedbackControllerProvider,
      Provider6<Executor> executorProvider,
      Provider6<OnboardingController> onboardingControllerProvider,
      Provider6<StatefulMetricLogger> statefulMetricLoggerProvider,
      Provider6<VideoStateController> videoStateControllerProvider,
      Provider6<SystemFeedbackService> systemFeedbackServiceProvider) {
    this.cameraOpenerProvider = cameraOpenerProvider;
    this.glueStateFactoryProvider = glueStateFactoryProvider;
    this.feedbackControllerProvider = feedbackControllerProvider;
    this.executorProvider = executorProvider;
    this.onboardingControllerProvider = onboardingControllerProvider;
    this.statefulMetricLoggerProvider = statefulMetricLoggerProvider;
    this.videoStateControllerProvider = videoStateControllerProvider;
    this.systemFeedbackServiceProvider = systemFeedbackServiceProvider;
  }
}
