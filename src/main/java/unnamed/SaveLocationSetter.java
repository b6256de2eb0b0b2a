/*
 * Runnable that writes a MirrorFrontCaptureMode into the UserSettingsManager's current
 * CameraStateProto. It builds a copy through I(5) and t(), and sets mirrorFrontCaptureMode with
 * presence bit 0x80. It then stores the built message back as the manager's settings and calls
 * updateSettings.
 */
package unnamed;

public final class SaveLocationSetter implements Runnable {
    public final UserSettingsManager owner;
    public final MirrorFrontCaptureMode value;

    public SaveLocationSetter(UserSettingsManager usersettingsmanager, MirrorFrontCaptureMode mirrorfrontcapturemode)
    {
        owner = usersettingsmanager;
        value = mirrorfrontcapturemode;
    }

    @Override
    public final void run()
    {
        UserSettingsManager usersettingsmanager = owner;
        MirrorFrontCaptureMode mirrorfrontcapturemode = value;
        GeneratedMessage generatedmessage = usersettingsmanager.settings;
        MessageBuilder2 messagebuilder2 = (MessageBuilder2)generatedmessage.I(5);
        messagebuilder2.t(generatedmessage);
        int i = mirrorfrontcapturemode.getNumber();
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        CameraStateProto settingsproto = (CameraStateProto)messagebuilder2.b;
        CameraStateProto camerastateproto = CameraStateProto.DEFAULT_INSTANCE;
        settingsproto.mirrorFrontCaptureMode = i;
        // The OR keeps the other presence bits; for example, 0x100 becomes 0x180.
        settingsproto.bitField0 = settingsproto.bitField0 | 0x80;
        usersettingsmanager.settings = (CameraStateProto)messagebuilder2.k();
        usersettingsmanager.updateSettings();
    }
}
