/*
 * Lists the flash modes a capture mode may offer, given camera flash support and facing. With
 * flash support, ordinals 1, 3, 4, 6 and 7 get off, auto and on. Without support, a front camera
 * gets off and on, and any other camera gets off alone. Ordinal 2 gets off and torch only on a
 * camera that has flash and is not front-facing, and off alone otherwise. Ordinals 0, 5 and 8 are
 * logged. These, like ordinals outside the switch, return FrameStoreHandle.t().
 */
package unnamed;

public final class FlashOptions {
    private static final Logger2 logger = Logger2.h("com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsOptions");

    public static FrameStoreHandle<FlashMode> getFlashOptions(CameraMode capturemode, boolean flashSupported, boolean frontFacing)
    {
        CameraMode unspecifiedMode = CameraMode.UNSPECIFIED;
        // Branches on ordinal, so reordering CameraMode constants changes which branch each mode
        // takes.
        switch (capturemode.ordinal())
        {
        case 0:
        case 5:
        case 8:
        {
            ModeLabel modelabel = new ModeLabel(capturemode.name());
            LogHelper.w(logger.d(), "%s camera mode is unexpected here.", modelabel, "com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsOptions", "getFlashOptions", '6', "FlashSettingsOptions.java");
            break;
        }
        case 1:
        case 3:
        case 4:
        case 6:
        case 7:
            // Flash support is checked before facing, so a front camera that has flash still gets
            // auto.
            if (flashSupported)
            {
                return FrameStoreHandle.w(FlashMode.FLASH_OFF, FlashMode.FLASH_AUTO, FlashMode.FLASH_ON);
            }
            if (frontFacing)
            {
                return FrameStoreHandle.v(FlashMode.FLASH_OFF, FlashMode.FLASH_ON);
            }
            return FrameStoreHandle.u(FlashMode.FLASH_OFF);
        case 2:
            if (flashSupported && !frontFacing)
            {
                return FrameStoreHandle.v(FlashMode.FLASH_OFF, FlashMode.FLASH_TORCH);
            }
            return FrameStoreHandle.u(FlashMode.FLASH_OFF);
        default:
            break;
        }
        return FrameStoreHandle.t();
    }
}
