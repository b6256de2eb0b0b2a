package unnamed;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraManager;

/**
 * The scoped bindings of the camera repository's component: each slot holds its own sentinel until
 * CameraRepositoryProvider builds the repository, session, device provider or media recorder
 * factory into it, once.
 */
public final class CameraProviderHolder {
  public final Application application;
  public final ComponentOptions options;
  public volatile Object repository = new RecursionSentinel();
  public volatile Object session = new RecursionSentinel();
  public volatile Object device = new RecursionSentinel();
  public volatile Object mediaRecorder = new RecursionSentinel();
  public volatile uzm<CameraManager> cameraManagerProvider;

  public CameraProviderHolder(Application application, ComponentOptions options) {
    this.application = application;
    this.options = options;
  }

  public final Context getContext() {
    return application;
  }

  /** The settings that the session and the device provider share (memberless, as the camera kit makes them). */
  public final CameraSettings getCameraSettings() {
    return new CameraSettings();
  }
}
