/*
 * Sets one vendor Integer request key on the session when constructed and removes it on reset. The
 * constructor first passes the device check, an API level of 29 or higher and a bokeh camera-type
 * test to kbg.q, then applies the key with value 2. The key is kept in a field so reset removes
 * exactly the key that was applied, then returns an already-completed future.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

/**
 * Implementation of Resettable which sets a vendor-specific private control for the bokeh camera
 * of the ZTE 8010.
 */
public final class ZteBokehController implements Resettable {
  private final CameraSession camera;
  private final CaptureRequest.Key<Integer> bokehFNumberKey;

  public ZteBokehController(
      CameraSession camera, CameraInternalConfig cameraConfig) {
    this.camera = camera;
    kbg.q(DeviceChecks.isZte8010(), "This controller is only valid for the ZTE 8010!");
    kbg.q(Build.VERSION.SDK_INT >= 29, "This controller needs to be running on Q (API 29) or higher.");
    kbg.q(
        CameraType.CAMERA_BOKEH.equals(
            cameraConfig.cameraSupportEntry.getCamera().cameraType),
        "Only bokeh cameras are supported by this controller.");

    // The key is built by name with the int class; this CaptureRequest.Key constructor is only
    // public from API 29, which the API-level test above covers.
    bokehFNumberKey = new CaptureRequest.Key<>("com.addParameters.sprd3BlurFNumber", int.class);
    camera.applyRequestParameter(CaptureEntries.of(bokehFNumberKey, 2));
  }

  @Override
  public ListenableFuture2<Void> reset() {
    camera.removeSetting(bokehFNumberKey);
    return (ListenableFuture2<Void>) CompletedFuture.INSTANCE;
  }
}
