package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Checks whether the account prefs file (or its backup) exists, or commits the removal of the
 * queued account keys.
 */
public final class AccountPrefsTask implements Callable {

  public final AccountManagerImpl manager;
  // 0: check for the prefs file, otherwise: remove queued keys.
  private int mode;

  public AccountPrefsTask(AccountManagerImpl manager) {
    this.manager = manager;
  }

  public AccountPrefsTask(AccountManagerImpl manager, byte[] marker) {
    mode = 1;
    this.manager = manager;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0:
        {
          AccountContext2 context = manager.context;
          File file = new File(context.context.getApplicationInfo().dataDir, "shared_prefs/accounts.xml");
          // If the main file is missing, a backup counts too, for example accounts.xml.bak. The
          // result is true when either file exists.
          return (!file.exists() ? new File(String.valueOf(file.getPath()).concat(".bak")) : file).exists();
        }
      default:
        {
          // Requires prefs to have been set by SharedPrefsInitializer; otherwise get() returns
          // null here.
          AccountPrefs prefs = manager.prefs.get();
          SharedPreferences.Editor it = prefs.preferences.edit();
          List<String> arrayDeque = prefs.keysToRemove;
          final int arrayDequeSize = arrayDeque.size();
          for (int i = 0; i < arrayDequeSize; i++) {
            it.remove((String) arrayDeque.get(i));
          }
          // The queue is cleared before commit, so the keys are not queued again if commit returns
          // false.
          prefs.keysToRemove.clear();
          return it.commit();
        }
    }
  }
}
