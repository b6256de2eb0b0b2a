/*
 * Runnable that applies an HDR mode to the UserSettingsManager's current CameraStateProto. It
 * writes hdrMode with presence bit 4. When CaptureModeUtil.c accepts the mode, it also writes
 * FLASH_OFF with bit 1 and NIGHT_MODE_OFF with bit 0x20. The built message replaces the manager's
 * settings, the resulting flash mode goes into the manager's FlashSettingsStore for its
 * defaultValues config, and updateSettings runs last.
 */
package unnamed;

public final class HdrSetter implements Runnable {
    public final UserSettingsManager owner;
    public final HdrMode value;

    public HdrSetter(UserSettingsManager usersettingsmanager, HdrMode hdrmode)
    {
        owner = usersettingsmanager;
        value = hdrmode;
    }

    @Override
    public final void run()
    {
        UserSettingsManager usersettingsmanager = owner;
        HdrMode hdrmode = value;
        GeneratedMessage generatedmessage = usersettingsmanager.settings;
        MessageBuilder2 messagebuilder2 = (MessageBuilder2)generatedmessage.I(5);
        messagebuilder2.t(generatedmessage);
        int i = hdrmode.getNumber();
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        CameraStateProto settingsproto = (CameraStateProto)messagebuilder2.b;
        CameraStateProto camerastateproto = CameraStateProto.DEFAULT_INSTANCE;
        settingsproto.hdrMode = i;
        settingsproto.bitField0 = settingsproto.bitField0 | 4;
        // this HDR mode turns off flash and night mode
        if (CaptureModeUtil.c(hdrmode))
        {
            FlashMode flashmode = FlashMode.FLASH_OFF;
            i = flashmode.getNumber();
            if (messagebuilder2.c)
            {
                messagebuilder2.p();
                messagebuilder2.c = false;
            }
            settingsproto = (CameraStateProto)messagebuilder2.b;
            settingsproto.flashMode = i;
            settingsproto.bitField0 = settingsproto.bitField0 | 1;
            NightMode nightmode = NightMode.NIGHT_MODE_OFF;
            i = nightmode.getNumber();
            if (messagebuilder2.c)
            {
                messagebuilder2.p();
                messagebuilder2.c = false;
            }
            settingsproto = (CameraStateProto)messagebuilder2.b;
            settingsproto.nightMode = i;
            settingsproto.bitField0 = settingsproto.bitField0 | 0x20;
        }
        // The new message is stored before the flash read below, which takes flashMode from it.
        usersettingsmanager.settings = (CameraStateProto)messagebuilder2.k();
        FlashSettingsStore flashsettingsstore = usersettingsmanager.updateListener;
        UserSettingsConfig usersettingsconfig = usersettingsmanager.defaultValues;
        // Passes the message's flash value rather than the FLASH_OFF constant, so the store is
        // updated even when flash wasn't forced. A number that forNumber can't map yields null and
        // is sent as FLASH_MODE_UNSPECIFIED.
        FlashMode flashmode1 = FlashMode.forNumber(usersettingsmanager.settings.flashMode);
        flashsettingsstore.setFlash(usersettingsconfig, flashmode1 == null ? FlashMode.FLASH_MODE_UNSPECIFIED : flashmode1);
        usersettingsmanager.updateSettings();
    }
}
