/*
 * Decides whether metering regions can be used for a camera, based on device state and the
 * camera's AE and AF region limits.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class MeteringRegionChecker {
    private final DeviceCapabilities cameraInfo;
    private final AccessibilityChecker deviceState;

    public MeteringRegionChecker(DeviceCapabilities cameraInfo, AccessibilityChecker deviceState) {
        this.cameraInfo = cameraInfo;
        this.deviceState = deviceState;
    }

    public final boolean supportsMeteringRegions(Camera2 camera) {
        // If either deviceState check is true, regions are ruled out before the camera's
        // characteristics are read.
        if (this.deviceState.isAnyServiceEnabled() || this.deviceState.isSwitchAccessEnabled()) {
            return false;
        }
        CameraCharacteristics2 cameraCharacteristics = cameraInfo.cameraRegistry.getCameraInfo(camera.cameraId);
        Integer maxAeRegions = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer maxAfRegions = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // A missing key counts as zero, and one positive limit is enough: AE 0 with AF 1 returns
        // true.
        return (maxAeRegions != null && maxAeRegions.intValue() > 0)
                || (maxAfRegions != null && maxAfRegions.intValue() > 0);
    }
}
