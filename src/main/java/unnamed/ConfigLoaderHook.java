package unnamed;

/** At start, loads the camera config from the flag service, which is not rebuilt: the defaults stand. */
public final class ConfigLoaderHook implements StartupHook {
  public final CameraConfigLoader configLoader;
  public final SettingsObserver settingsObserver;

  public ConfigLoaderHook(CameraConfigLoader configLoader, SettingsObserver settingsObserver) {
    this.configLoader = configLoader;
    this.settingsObserver = settingsObserver;
  }

  @Override
  public void run() {
  }
}
