package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.Optional;

/** Utility that provides Intents to interact with packages on the current device. */
public final class PackageHelper {
  private final PackageManager packageManager;

  public PackageHelper(Context context) {
    packageManager = context.getPackageManager();
  }

  /** Returns an intent to open the app settings screen for the given package if it is installed. */
  public Optional<Intent> getAppDetailsIntent(String packageName) {
    // Checks installed rather than enabled, so a disabled package still gets its settings screen.
    if (!isPackageInstalled(packageName)) {
      return Optional.empty();
    }

    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // Produces the "package:" scheme URI with the name as its scheme-specific part.
    intent.setData(Uri.fromParts("package", packageName, null));
    return Optional.of(intent);
  }

  /** Returns an intent to launch the given package if it is installed and enabled. */
  public Optional<Intent> getLaunchIntent(String packageName) {
    if (!isPackageEnabled(packageName)) {
      return Optional.empty();
    }

    // Also empty when the package is enabled but has no launch activity, since
    // getLaunchIntentForPackage then returns null.
    return Optional.ofNullable(packageManager.getLaunchIntentForPackage(packageName));
  }

  /**
   * Returns true if the given package is installed on the current device. Does not return true if
   * package is disabled
   */
  public boolean isPackageEnabled(String packageName) {
    try {
      // Flags 0 requests no extra info. A missing package throws NameNotFoundException, which
      // reads as false.
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
      return applicationInfo.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Returns true if the given package is installed on the current device. */
  public boolean isPackageInstalled(String packageName) {
    try {
      packageManager.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public boolean canResolveIntent(Intent intent) {
    // True when at least one activity can handle the intent.
    return intent.resolveActivity(packageManager) != null;
  }
}
