package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Merges a requested CameraRequest with a fallback, keeping only the modes this camera supports.
 */
public final class SettingsResolver {
    private final List<Integer> aeModes;
    private final List<Integer> afModes;
    private final List<Integer> awbModes;
    private final List<Integer> flashModes;

    public SettingsResolver(CameraCharacteristics2 cameraInfo, kfx<FlashPolicy> flashPolicies) {
        this.aeModes = cameraInfo.getAeAvailableModes();
        this.afModes = cameraInfo.getAfAvailableModes();
        this.awbModes = cameraInfo.getAwbAvailableModes();
        List<Integer> flashModesList;
        // cameraInfo must be a Camera2CameraInfo; any other implementation throws
        // ClassCastException here.
        Camera2CameraInfo cameraInfoImpl = (Camera2CameraInfo) cameraInfo;
        Integer two = 2;
        if (cameraInfoImpl.hasFlash()) {
            flashModesList = kez.w(0, 1, two);
        } else {
            flashModesList = kez.u((Integer) 0);
        }

        // Without a flash unit, mode 2 is only offered when the policy always allows it.
        ArrayList<Integer> flashModes = new ArrayList<>(flashModesList);
        if (flashPolicies.contains(FlashPolicy.ALWAYS_ALLOW_FLASH_MODE_TORCH)) {
            if (!flashModes.contains(two)) {
                // This guard prevents a second 2 when the camera has a flash and the list already
                // holds it.
                flashModes.add(two);
            }
        }
        this.flashModes = flashModes;
    }

    /**
     * Each mode comes from primary if the supported list holds it, otherwise from fallback.
     * Regions come from fallback only when primary's equal EMPTY_RECTANGLES. For example, with no
     * flash and no torch policy, the flash modes are [0], so a primary flash mode of 2 yields
     * fallback's flash mode.
     */
    final CameraRequest merge(CameraRequest primary, CameraRequest fallback) {
        Camera3ARequestBuilder builder = Camera3ARequestBuilder.from(primary);
        builder.aeMode = aeModes.contains(primary.getAeMode()) ? primary.getAeMode() : fallback.getAeMode();
        builder.afMode = afModes.contains(primary.getAfMode()) ? primary.getAfMode() : fallback.getAfMode();
        builder.awbMode = awbModes.contains(primary.getAwbMode()) ? primary.getAwbMode() : fallback.getAwbMode();
        builder.flashMode = flashModes.contains(primary.getFlashMode()) ? primary.getFlashMode() : fallback.getFlashMode();
        builder.aeRegions = Arrays.equals(primary.getAeRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES) ? fallback.getAeRegions() : primary.getAeRegions();
        builder.afRegions = Arrays.equals(primary.getAfRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES) ? fallback.getAfRegions() : primary.getAfRegions();
        builder.awbRegions = Arrays.equals(primary.getAwbRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES) ? fallback.getAwbRegions() : primary.getAwbRegions();
        return builder.build();
    }
}
