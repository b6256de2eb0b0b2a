/*
 * Holds a context and a provider of SharedPreferences for persisted metric data, plus a shared
 * logger; it only stores the two values it is given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Storage for persistent metrics data. */
public final class PersistentStorage {
  public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/performance/primes/persistent/PersistentStorage");

  public final Context context;
  public final Provider6<SharedPreferences> sharedPreferencesProvider;

  public PersistentStorage(Context context, Provider6<SharedPreferences> sharedPreferencesProvider) {
    this.context = context;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
}
