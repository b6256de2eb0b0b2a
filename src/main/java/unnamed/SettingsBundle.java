package unnamed;

public final class SettingsBundle {
  public final NbuEventLogger logger;
  public final DateStringStore settingsStore;

  public SettingsBundle(
      NbuEventLogger logger, DateStringStore settingsStore) {
    this.logger = logger;
    this.settingsStore = settingsStore;
  }
}
