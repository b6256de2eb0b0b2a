/*
 * Performs one of two actions on the owner, chosen by constructor: the plain one flags a fresh
 * start for SettingsMerger, and the byte[] one marks settings dirty, notifies the data source, and
 * persists at once when a fetch is in progress.
 */
package unnamed;

public final class StartupRunnable implements Runnable {
  public final UserSettingsManager owner;
  // 0 marks a pending fresh start; any other value enables persisting.
  private int variant;

  public StartupRunnable(UserSettingsManager userSettingsManager) {
    this.owner = userSettingsManager;
  }

  public StartupRunnable(UserSettingsManager userSettingsManager, byte[] marker) {
    variant = 1;
    this.owner = userSettingsManager;
  }

  @Override
  public final void run() {
    switch (variant) {
      case 0:
        this.owner.updatePending = true;
        break;
      default:
        {
          UserSettingsManager userSettingsManager = this.owner;
          userSettingsManager.dirty = true;
          userSettingsManager.dataSource.notifyChanged(kug.p(null), "UserSettingsDataServiceImpl");
          // While fetchInProgress is false, SettingsMerger does the saving later because dirty is
          // now set.
          if (this.owner.fetchInProgress.get()) {
            UserSettingsManager userSettingsManager2 = this.owner;
            userSettingsManager2.persistSettings(userSettingsManager2.settings, userSettingsManager2.updateListener.toProto());
          }
          break;
        }
    }
  }

}
