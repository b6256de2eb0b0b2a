package unnamed;

/**
 * Each get() wraps a fresh observeSettings() call from the manager.
 */
public final class SettingsProviderFlash implements Provider2 {
    public final UserSettingsManager processor;

    public SettingsProviderFlash(UserSettingsManager usersettingsmanager)
    {
        processor = usersettingsmanager;
    }

    @Override
    public final ProviderValue get()
    {
        UserSettingsManager usersettingsmanager = processor;
        return ProviderValue.a(CameraCapabilities.f(usersettingsmanager.observeSettings()));
    }
}
