/*
 * Stores eight providers as public final fields for whoever constructs recording states. The
 * constructor only saves the references and calls no get(), so nothing is resolved when this
 * object is built. Field names do not always match what each provider yields:
 * cameraStateMachineProvider supplies a CameraOpener, recordingManagerProvider a GlueStateFactory
 * and dataProvider a CameraFacingPolicy.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RecordingStateProviders {
  /**
   * Provides the factory holder used to make StoppingRecordingState instances.
   */
  public final Provider6<StoppingRecordingStateProviders> stoppingStateProvider;
  public final Provider6<ViewfinderOperationHelperFactory> viewfinderHelperFactoryProvider;
  public final Provider6<CameraOpener> cameraStateMachineProvider;
  public final Provider6<GlueStateFactory> recordingManagerProvider;
  public final Provider6<ListeningExecutor> executionProvider;
  /**
   * Both a ListeningExecutor provider and a plain Executor provider are kept, so the executor kind
   * is chosen by which field is read.
   */
  public final Provider6<Executor> executorProvider;
  public final Provider6<VideoStateController> videoStateProvider;
  public final Provider6<CameraFacingPolicy> dataProvider;

  public RecordingStateProviders(
      Provider6<StoppingRecordingStateProviders> stoppingStateProvider,
      Provider6<ViewfinderOperationHelperFactory> viewfinderHelperFactoryProvider,
      Provider6<CameraOpener> cameraStateMachineProvider,
      Provider6<GlueStateFactory> recordingManagerProvider,
      Provider6<ListeningExecutor> executionProvider,
      Provider6<Executor> executorProvider,
      Provider6<VideoStateController> videoStateProvider,
      Provider6<CameraFacingPolicy> dataProvider) {
    this.stoppingStateProvider = stoppingStateProvider;
    this.viewfinderHelperFactoryProvider = viewfinderHelperFactoryProvider;
    this.cameraStateMachineProvider = cameraStateMachineProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.executionProvider = executionProvider;
    this.executorProvider = executorProvider;
    this.videoStateProvider = videoStateProvider;
    this.dataProvider = dataProvider;
  }
}
