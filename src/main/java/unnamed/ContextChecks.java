package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Checks on what a context can reach. */
public final class ContextChecks {
  private ContextChecks() {}

  /** Whether the app's credential-protected storage is open: the user has unlocked the device. */
  public static boolean canAccessStorage(Context context) {
    if (Build.VERSION.SDK_INT < 24) {
      return true;
    }
    UserManager userManager = context.getSystemService(UserManager.class);
    return userManager == null || userManager.isUserUnlocked();
  }
}
