/*
 * Runnable that writes a StorageMode into the UserSettingsManager's current CameraStateProto. It
 * builds a copy through I(5) and t(), and sets storageMode with presence bit 8. It then stores the
 * built message back as the manager's settings and calls updateSettings.
 */
package unnamed;

public final class MediaStorageSetter implements Runnable {
    public final UserSettingsManager owner;
    public final StorageMode value;

    public MediaStorageSetter(UserSettingsManager usersettingsmanager, StorageMode storagemode)
    {
        owner = usersettingsmanager;
        value = storagemode;
    }

    @Override
    public final void run()
    {
        UserSettingsManager usersettingsmanager = owner;
        StorageMode storagemode = value;
        GeneratedMessage generatedmessage = usersettingsmanager.settings;
        MessageBuilder2 messagebuilder2 = (MessageBuilder2)generatedmessage.I(5);
        messagebuilder2.t(generatedmessage);
        int i = storagemode.getNumber();
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        CameraStateProto settingsproto = (CameraStateProto)messagebuilder2.b;
        CameraStateProto camerastateproto = CameraStateProto.DEFAULT_INSTANCE;
        settingsproto.storageMode = i;
        // The OR keeps the other presence bits; for example, 0x04 becomes 0x0C.
        settingsproto.bitField0 = settingsproto.bitField0 | 8;
        usersettingsmanager.settings = (CameraStateProto)messagebuilder2.k();
        usersettingsmanager.updateSettings();
    }
}
