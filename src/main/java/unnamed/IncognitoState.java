package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Incognito state for the lifetime of an Activity. */
public final class IncognitoState {

  /** Whether this activity instance is incognito. */
  public final boolean incognito;

  public final Activity activity;

  public IncognitoState(Activity activity) {
    this.activity = activity;
    // Read once from the launch intent, so a later intent change leaves this value as it is.
    this.incognito = isIncognito(activity.getIntent());
  }

  /** Check if the specified activity intent is incognito. */
  public static boolean isIncognito(Intent intent) {
    // A missing extra reads as false, so only an explicit true makes the activity incognito.
    return intent.getBooleanExtra("tiktok_incognito", false);
  }

}
