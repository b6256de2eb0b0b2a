/*
 * Keeps one flash mode per capture situation and answers which one applies to a
 * UserSettingsConfig. getFlash learns whether the camera has flash from the config's camera id, or
 * else from the default camera for its facing. It gets the allowed modes from FlashOptions and
 * picks the slot for the config's mode ordinal, capture intent and facing. When the slot's mode
 * isn't allowed, it falls back to FLASH_OFF. setFlash writes the same slots without checking them,
 * and toProto saves two of them. All three switches use FlashOptions' ordinal groups, so they must
 * change together.
 */
package unnamed;

import java.util.Optional;

public final class FlashSettingsStore {
    private static final Logger2 logger = Logger2.h("com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore");
    /**
     * Slot for ordinals 1, 3, 4, 6 and 7 outside a capture intent.
     */
    public FlashMode photoFlash;
    /**
     * Same ordinals as photoFlash, used when isCaptureIntent is true.
     */
    private FlashMode videoFlash;
    /**
     * Final and only ever FLASH_OFF, so ordinal 2 on the front camera outside a capture intent
     * always resolves to off.
     */
    private final FlashMode frontFlash;
    /**
     * Ordinal 2, back camera, no capture intent; toProto also saves it.
     */
    public FlashMode backVideoFlash;
    /**
     * Final FLASH_OFF slot for ordinal 2, front camera, capture intent.
     */
    private final FlashMode frontVideoFlash;
    /**
     * Slot for ordinal 2, back camera, capture intent.
     */
    private FlashMode backVideoFlashDefault;
    /**
     * setFlash sets this to true when it writes photoFlash, and nothing in this class clears it;
     * videoFlashSet tracks backVideoFlash the same way.
     */
    public boolean photoFlashSet;
    public boolean videoFlashSet;
    private final CameraRegistry cameraInfo;
    private final DeviceCapabilities settingsStore;

    /**
     * Every slot starts at FLASH_OFF and neither flag is set.
     */
    public FlashSettingsStore(CameraRegistry camerainfo, DeviceCapabilities devicecapabilities)
    {
        FlashMode flashmode = FlashMode.FLASH_OFF;
        photoFlash = flashmode;
        videoFlash = flashmode;
        frontFlash = flashmode;
        frontVideoFlash = flashmode;
        backVideoFlashDefault = flashmode;
        backVideoFlash = flashmode;
        photoFlashSet = false;
        videoFlashSet = false;
        cameraInfo = camerainfo;
        settingsStore = devicecapabilities;
    }

    /**
     * Returns the stored mode only if the allowed set contains it. For example, FLASH_AUTO stored
     * for ordinal 1 on a front camera without flash meets the set {OFF, ON}, so the result is
     * FLASH_OFF.
     */
    private static FlashMode resolveFlash(FlashMode flashmode, FrameStoreHandle<FlashMode> frameStoreHandle)
    {
        if (frameStoreHandle.contains(flashmode))
        {
            return flashmode;
        } else
        {
            return FlashMode.FLASH_OFF;
        }
    }

    public final FlashMode getFlash(UserSettingsConfig usersettingsconfig)
    {
        CameraFacing camerafacing = usersettingsconfig.cameraFacing;
        Optional optional = usersettingsconfig.cameraId;
        boolean flag;
        // An explicit camera id takes precedence over the default camera for the facing.
        if (optional.isPresent())
        {
            flag = settingsStore.isFlashSupported((CameraId)optional.get());
        } else
        {
            CameraId cameraid = cameraInfo.getDefaultCameraId(camerafacing);
            // without a known camera, flash is assumed to be supported
            flag = cameraid != null ? settingsStore.isFlashSupported(cameraid) : true;
        }
        FrameStoreHandle<FlashMode> frameStoreHandle = FlashOptions.getFlashOptions(usersettingsconfig.cameraMode, flag, usersettingsconfig.cameraFacing.equals(CameraFacing.FRONT));
        CameraMode unspecifiedMode = CameraMode.UNSPECIFIED;
        switch (usersettingsconfig.cameraMode.ordinal())
        {
        case 0:
        case 5:
        case 8:
            // Only logged; control falls through to the FLASH_OFF return at the end.
            LogHelper.w(logger.d(), "%s camera mode is unexpected here.", usersettingsconfig.cameraMode.name(), "com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "getFlash", 'v', "FlashSettingsStore.java");
            break;
        case 1:
        case 3:
        case 4:
        case 6:
        case 7:
            if (usersettingsconfig.isCaptureIntent)
            {
                return resolveFlash(videoFlash, frameStoreHandle);
            }
            return resolveFlash(photoFlash, frameStoreHandle);
        case 2:
            if (usersettingsconfig.isCaptureIntent)
            {
                if (usersettingsconfig.cameraFacing.equals(CameraFacing.FRONT))
                {
                    return resolveFlash(frontVideoFlash, frameStoreHandle);
                }
                if (usersettingsconfig.cameraFacing.equals(CameraFacing.BACK))
                {
                    return resolveFlash(backVideoFlashDefault, frameStoreHandle);
                }
                // A facing other than FRONT or BACK is logged and falls through to FLASH_OFF.
                logger.d().D("com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "getFlash", 101, "FlashSettingsStore.java").u("%s camera facing not supported.", usersettingsconfig.cameraFacing);
                break;
            }
            if (usersettingsconfig.cameraFacing.equals(CameraFacing.FRONT))
            {
                return resolveFlash(frontFlash, frameStoreHandle);
            }
            if (usersettingsconfig.cameraFacing.equals(CameraFacing.BACK))
            {
                return resolveFlash(backVideoFlash, frameStoreHandle);
            }
            logger.d().D("com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "getFlash", 110, "FlashSettingsStore.java").u("%s camera facing not supported.", usersettingsconfig.cameraFacing);
            break;
        default:
            break;
        }
        // Reached for ordinals 0, 5 and 8, for unsupported facings, and for any ordinal outside
        // the switch.
        return FlashMode.FLASH_OFF;
    }

    /**
     * Starts from the default instance's builder and writes two slots: photoFlash into
     * captureDelay with bit 1 of frameCount, and backVideoFlash into captureMode with bit 2. The
     * other slots are not saved here.
     */
    public final ProtoSettingsA toProto()
    {
        MessageBuilder2 messagebuilder2 = ProtoSettingsA.DEFAULT_INSTANCE.m();
        int i = photoFlash.getNumber();
        // Runs p() and clears c before the first write; once c is cleared, the same check before
        // the second write skips p().
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        ProtoSettingsA protosettings = (ProtoSettingsA)messagebuilder2.b;
        protosettings.captureDelay = i;
        protosettings.frameCount = protosettings.frameCount | 1;
        int j = backVideoFlash.getNumber();
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        ProtoSettingsA protosettings1 = (ProtoSettingsA)messagebuilder2.b;
        protosettings1.captureMode = j;
        protosettings1.frameCount = protosettings1.frameCount | 2;
        return (ProtoSettingsA)messagebuilder2.k();
    }

    /**
     * Writes the slot that getFlash would read for this config, without checking the mode against
     * FlashOptions; getFlash filters it on read. For example, ordinal 2, BACK, no intent and
     * FLASH_TORCH set backVideoFlash to FLASH_TORCH and videoFlashSet to true.
     */
    public final void setFlash(UserSettingsConfig usersettingsconfig, FlashMode flashmode)
    {
        CameraMode unspecifiedMode = CameraMode.UNSPECIFIED;
        switch (usersettingsconfig.cameraMode.ordinal())
        {
        case 0:
        case 5:
        case 8:
            // Unexpected modes are logged and nothing is stored.
            LogHelper.w(logger.d(), "%s camera mode is unexpected here.", usersettingsconfig.cameraMode.name(), "com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "setFlash", '\u00A8', "FlashSettingsStore.java");
            return;
        case 1:
        case 3:
        case 4:
        case 6:
        case 7:
            if (usersettingsconfig.isCaptureIntent)
            {
                videoFlash = flashmode;
                return;
            }
            photoFlashSet = true;
            photoFlash = flashmode;
            return;
        case 2:
            if (usersettingsconfig.isCaptureIntent)
            {
                // Any facing other than BACK, not only FRONT, is logged and ignored, because the
                // front slots are final.
                if (usersettingsconfig.cameraFacing.equals(CameraFacing.BACK))
                {
                    backVideoFlashDefault = flashmode;
                    return;
                }
                LogHelper.u(logger.d(), "Can not set video flash setting for camera facing front", "com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "setFlash", '\232', "FlashSettingsStore.java");
                return;
            }
            if (usersettingsconfig.cameraFacing.equals(CameraFacing.BACK))
            {
                videoFlashSet = true;
                backVideoFlash = flashmode;
                return;
            }
            LogHelper.u(logger.d(), "Can not set video flash setting for camera facing front", "com/google/android/apps/cameralite/usersettings/flashsettings/FlashSettingsStore", "setFlash", '\241', "FlashSettingsStore.java");
            return;
        default:
            return;
        }
    }
}
