/*
 * Groups the providers that CamcorderRecordingCreator calls get on to assemble the dependencies of
 * each new CamcorderRecording.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CamcorderRecordingProviders {
  public final Provider6<ListeningExecutor> cameraProvider;
  public final Provider6<ListeningExecutor> backgroundProvider;
  /**
   * Its value is only null-checked by CamcorderRecordingCreator and is not handed to the
   * recording.
   */
  public final Provider6<CameraFacingPolicy> settingsProvider;
  public final Provider6<StorageTracker> sessionProvider;
  /**
   * Supplies the provider pair from which CamcorderRecording builds its StorageMonitor.
   */
  public final Provider6<StorageMonitorProviders> recorderProvider;
  public final Provider6<CameraEventListener> deviceProvider;
  public final Provider6<Executor> executorProvider;
  public final Provider6<ExecutorProviders> surfaceProvider;

  public CamcorderRecordingProviders(
      Provider6<ListeningExecutor> cameraProvider,
      Provider6<ListeningExecutor> backgroundProvider,
      Provider6<CameraFacingPolicy> settingsProvider,
      Provider6<StorageTracker> sessionProvider,
      Provider6<StorageMonitorProviders> recorderProvider,
      Provider6<CameraEventListener> deviceProvider,
      Provider6<Executor> executorProvider,
      Provider6<ExecutorProviders> surfaceProvider) {
    this.cameraProvider = cameraProvider;
    this.backgroundProvider = backgroundProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.recorderProvider = recorderProvider;
    this.deviceProvider = deviceProvider;
    this.executorProvider = executorProvider;
    this.surfaceProvider = surfaceProvider;
  }
}
