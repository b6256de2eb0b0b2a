/*
 * Runnable that writes a grid-line mode into the UserSettingsManager's current CameraStateProto.
 * It gets a builder from I(5), passes the current settings to t(), and sets gridLine with presence
 * bit 0x100. It then replaces the manager's settings with the built message before calling
 * updateSettings.
 */
package unnamed;

public final class GridLineSetter implements Runnable {
    public final UserSettingsManager owner;
    public final GridLineMode value;

    public GridLineSetter(UserSettingsManager usersettingsmanager, GridLineMode gridline)
    {
        owner = usersettingsmanager;
        value = gridline;
    }

    @Override
    public final void run()
    {
        UserSettingsManager usersettingsmanager = owner;
        GridLineMode gridline = value;
        GeneratedMessage generatedmessage = usersettingsmanager.settings;
        MessageBuilder2 messagebuilder2 = (MessageBuilder2)generatedmessage.I(5);
        messagebuilder2.t(generatedmessage);
        int i = gridline.getNumber();
        if (messagebuilder2.c)
        {
            messagebuilder2.p();
            messagebuilder2.c = false;
        }
        CameraStateProto settingsproto = (CameraStateProto)messagebuilder2.b;
        CameraStateProto camerastateproto = CameraStateProto.DEFAULT_INSTANCE;
        settingsproto.gridLine = i;
        // The OR keeps the other presence bits; for example, 0x05 becomes 0x105.
        settingsproto.bitField0 = settingsproto.bitField0 | 0x100;
        usersettingsmanager.settings = (CameraStateProto)messagebuilder2.k();
        usersettingsmanager.updateSettings();
    }
}
