/*
 * Interface for the handle on one camera instance: asynchronous start, which yields the typed
 * manager, and stop, plus setters for state and error listeners, use-case config and the preview
 * surface.
 */
package unnamed;

import android.view.Surface;

import java.util.function.Consumer;

/**
 * Handles the camera interactions of one camera instance.
 */
public interface CameraManager4<T extends CameraManager2>
        extends CameraHandle<CameraSession> {

  ListenableFuture2<T> start();

  ListenableFuture2<Void> stop();


  void setStateListener(Consumer<FeedbackErrorType> cameraStateListener);


  void setUseCaseConfig(TriggerControl metadataSurface);


  void setErrorListener(Consumer<CaptureStatus> callback);


  void setPreviewSurface(Surface surface);
}
