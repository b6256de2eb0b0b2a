/*
 * Interface for a controller bound to one camera session: it exposes its typed session, a close2
 * call, and setters for state and error listeners, use-case config and the preview surface.
 */
package unnamed;

import android.view.Surface;

import java.util.function.Consumer;

public interface CameraController<T extends CameraManager2> extends CameraHandle<CameraSession> {
  T getSession();

  public void close2();

  public void setStateListener(Consumer<FeedbackErrorType> cameraStateListener);

  public void setUseCaseConfig(TriggerControl metadataSurface);

  public void setErrorListener(Consumer<CaptureStatus> callback);

  public void setPreviewSurface(Surface viewfinderSurface);
}
