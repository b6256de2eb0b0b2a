/*
 * Makes a ViewfinderOperationHelper for a given camera manager and state machine. The feedback
 * controller, state factory and executor come from its stored providers, and the camera manager
 * and state machine are passed in by the caller.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ViewfinderOperationHelperFactory {
  private final Provider6<FeedbackController> settingsApiProvider;
  private final Provider6<GlueStateFactory> recordingManagerProvider;
  private final Provider6<Executor> executorProvider;

  public ViewfinderOperationHelperFactory(Provider6<FeedbackController> settingsApiProvider, Provider6<GlueStateFactory> recordingManagerProvider, Provider6<Executor> executorProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.recordingManagerProvider = recordingManagerProvider;
    this.executorProvider = executorProvider;
  }

  public final ViewfinderOperationHelper create(CameraManager2 cameraManager, CameraStateMachine cameraStateMachine) {
    // Calls get() on all three providers on every create, then checks each value and both
    // arguments with requireNonNull. A null from any of them throws NullPointerException before a
    // helper is built.
    return new ViewfinderOperationHelper(Objects.requireNonNull(this.settingsApiProvider.get()), Objects.requireNonNull(this.recordingManagerProvider.get()), Objects.requireNonNull(this.executorProvider.get()), Objects.requireNonNull(cameraManager), Objects.requireNonNull(cameraStateMachine));
  }
}
