package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/** Shared preferences specific to accounts. */
public final class AccountPrefs {

  // Keys queued for removal from the preferences.
  public final ArrayList<String> keysToRemove;
  public final SharedPreferences preferences;

  public AccountPrefs(SharedPreferences preferences) {
    this.preferences = preferences;
    // Starts empty; mode 1 of AccountPrefsTask removes these keys and clears the list.
    this.keysToRemove = new ArrayList<>();
  }

  /** Returns the stored account count. */
  final int getCount() {
    // A missing key reads as 0.
    return preferences.getInt("count", 0);
  }

  public final String getStringValue(AccountId accountId, String key) {
    return preferences.getString(buildAccountKey(accountId, key), null);
  }

  public final boolean getBooleanValue(AccountId accountId, String key) {
    return preferences.getBoolean(buildAccountKey(accountId, key), false);
  }

  /** Builds shared pref key from account ID and shared pref key. */
  public static String buildAccountKey(AccountId accountId, String key) {
    return buildKey(accountId.id, key);
  }

  /**
   * Builds "<index>.<key>", so index 3 and "name" give "3.name". A null key becomes "null".
   */
  public static String buildKey(int index, String key) {
    int lenRes = String.valueOf(key).length();

    // The 12 extra characters hold up to 11 digits for an int, as in "-2147483648", plus 1 for the
    // dot.
    StringBuilder resBuildStr = new StringBuilder(lenRes + 12);
    resBuildStr.append(index);
    resBuildStr.append(".");
    resBuildStr.append(key);
    return resBuildStr.toString();
  }
}
