package unnamed;

import android.hardware.camera2.CameraManager;

/** Provides the device's camera manager, from the context of the camera repository's component. */
public final class CameraManagerProvider<T> implements uzm<CameraManager> {
  private final CameraProviderHolder holder;

  public CameraManagerProvider(CameraProviderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final CameraManager a() {
    return holder.getContext().getSystemService(CameraManager.class);
  }
}
