/*
 * Returns the CameraStateProto the owner holds in settings at the moment call runs, not one
 * captured at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CurrentSettingsCallable implements Callable {
  public final UserSettingsManager owner;

  public CurrentSettingsCallable(UserSettingsManager userSettingsManager) {
    this.owner = userSettingsManager;
  }

  @Override
  public final Object call() {
    return this.owner.settings;
  }

}
