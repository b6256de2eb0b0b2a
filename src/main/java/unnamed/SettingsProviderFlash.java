/*
 * Supplies the settings by wrapping UserSettingsManager.observeSettings() in CameraCapabilities.f
 * and then a DataResult.
 */
package unnamed;

public final class SettingsProviderFlash implements Provider2 {
    public final UserSettingsManager processor;

    public SettingsProviderFlash(UserSettingsManager usersettingsmanager)
    {
        processor = usersettingsmanager;
    }

    @Override
    public final DataResult get()
    {
        UserSettingsManager usersettingsmanager = processor;
        return DataResult.of(CameraCapabilities.f(usersettingsmanager.observeSettings()));
    }
}
