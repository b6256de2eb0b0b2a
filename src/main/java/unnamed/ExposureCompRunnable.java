/*
 * Converts an EV exposure compensation to the AE compensation index and sets it on the session. It
 * then sets 3A options: the controller's preset when a point lock is marked for reapplication,
 * otherwise a fresh default config.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Runnable to set exposure compensation. */
public final class ExposureCompRunnable implements Runnable {
  public final Unisoc3aController controller;
  public final double exposureCompensation;

  public ExposureCompRunnable(Unisoc3aController controller, double exposureCompensation) {
    this.controller = controller;
    this.exposureCompensation = exposureCompensation;
  }

  @Override
  public void run() {
    Unisoc3aController controller = this.controller;
    double exposureCompensation = this.exposureCompensation;
    int aeExposureCompensation = controller.lensCapabilities.evToIndex(exposureCompensation);
    controller.camera.setSetting(
        CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, aeExposureCompensation);
    // LockOnPointCallback sets needsReapply and cancelTrigger clears it; while it is true, the
    // session gets the preset that the point lock installed rather than the defaults below.
    if (controller.needsReapply) {
      controller.camera.setOptions(controller.requestPreset);
      return;
    }
    // No point lock is active, so apply the default 3A configuration.
    CameraSession camera = controller.camera;
    Camera3AConfigBuilder requestPreset = Camera3AConfig.builder();
    requestPreset.setAfMode(3);
    requestPreset.setAwbMode(1);
    requestPreset.setAeMode(1);
    camera.setOptions(requestPreset.build());
  }
}
