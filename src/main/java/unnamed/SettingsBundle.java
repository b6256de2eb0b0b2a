/*
 * Pairs an EventLogger with a DateStringStore, which is held in the field named settingsStore.
 */
package unnamed;

public final class SettingsBundle {
  public final EventLogger logger;
  public final DateStringStore settingsStore;

  public SettingsBundle(
      EventLogger logger, DateStringStore settingsStore) {
    this.logger = logger;
    this.settingsStore = settingsStore;
  }
}
