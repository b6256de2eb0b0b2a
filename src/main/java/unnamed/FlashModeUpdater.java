/*
 * Applies a requested flash mode by first storing it in the owner's FlashSettingsStore for
 * defaultValues, then writing into settings whatever the store's getFlash returns for
 * defaultValues, and finally calling updateSettings.
 */
package unnamed;

public final class FlashModeUpdater implements Runnable {
  public final UserSettingsManager owner;
  public final FlashMode flashMode;

  public FlashModeUpdater(UserSettingsManager userSettingsManager, FlashMode flashMode) {
    this.owner = userSettingsManager;
    this.flashMode = flashMode;
  }

  @Override
  public final void run() {
    UserSettingsManager userSettingsManager = this.owner;
    FlashMode flashMode = this.flashMode;
    userSettingsManager.updateListener.setFlash(userSettingsManager.defaultValues, flashMode);
    userSettingsManager.settings = MediaUtils.withFlashMode(userSettingsManager.settings, userSettingsManager.updateListener.getFlash(userSettingsManager.defaultValues));
    userSettingsManager.updateSettings();
  }

}
