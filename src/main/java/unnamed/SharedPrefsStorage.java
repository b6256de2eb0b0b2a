/*
 * Pairs the context used for storage-access checks with the provider whose SharedPreferences hold
 * the package metric's last send time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Storage for persistent metrics data. */
public final class SharedPrefsStorage {
  public final Context context;
  public final Provider6<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsStorage(Context context, Provider6 sharedPreferencesProvider) {
    this.context = context;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
}
