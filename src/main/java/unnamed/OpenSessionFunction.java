package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import com.google.common.util.concurrent.SettableFuture;
import java.util.Optional;

/**
 * Opens the snap mode's camera session once the camera service is at hand: the camera that faces
 * as the controller's mode says (0 the back, any other the front). The result is whether it opened;
 * the open camera is then the controller's session, and closing that closes the camera.
 */
final class OpenSessionFunction implements kru<CameraManager, Boolean> {
  private final CameraSessionController controller;

  OpenSessionFunction(CameraSessionController controller) {
    this.controller = controller;
  }

  @Override
  public ksh<Boolean> a(ksd closer, CameraManager manager) throws CameraAccessException {
    int facing = controller.state.mode == 0
        ? CameraCharacteristics.LENS_FACING_BACK
        : CameraCharacteristics.LENS_FACING_FRONT;
    String cameraId = null;
    for (String id : manager.getCameraIdList()) {
      Integer lensFacing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
      if (lensFacing != null && lensFacing == facing) {
        cameraId = id;
        break;
      }
    }
    if (cameraId == null) {
      throw new IllegalStateException("No camera faces " + (facing == CameraCharacteristics.LENS_FACING_BACK ? "back" : "front"));
    }
    SettableFuture<Boolean> opened = SettableFuture.create();
    manager.openCamera(cameraId, new CameraDevice.StateCallback() {
      @Override
      public void onOpened(CameraDevice camera) {
        controller.sessionRef.getAndSet(Optional.of(camera::close)).ifPresent(Closeable2::close);
        opened.set(true);
      }

      @Override
      public void onDisconnected(CameraDevice camera) {
        camera.close();
        opened.set(false);
      }

      @Override
      public void onError(CameraDevice camera, int error) {
        camera.close();
        opened.setException(new IllegalStateException("Camera error " + error));
      }
    }, new Handler(Looper.getMainLooper()));
    return ksh.f(opened);
  }
}
