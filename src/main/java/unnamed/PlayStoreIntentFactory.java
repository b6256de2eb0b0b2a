/*
 * Builds an intent that opens a package's store page. It first tries a market details URI, pinned
 * to the com.android.vending activity that can resolve it. If none is found, it falls back to an
 * https web URL with the same id parameter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/** Factory for create an intent to open the Play Store */
public final class PlayStoreIntentFactory {
  private final PackageManager packageManager;

  public PlayStoreIntentFactory(Context context) {
    packageManager = context.getPackageManager();
  }

  private static Uri buildMarketUri(String baseUrl, String packageName) {
    return Uri.parse(baseUrl).buildUpon().appendQueryParameter("id", packageName).build();
  }

  /**
   * Creates an intent to open the Play Store on the page of the given package.
   */
  public Intent createPlayStoreIntent(String packageName) {
    Intent intent = new Intent(Intent.ACTION_VIEW, buildMarketUri("market://details", packageName));

    List<ResolveInfo> activities =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo info : activities) {
      // Only the first matching activity from that package is used; setting its component makes
      // the intent target it directly.
      if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
        intent.setComponent(
            new ComponentName(
                info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
        return intent;
      }
    }

    // Reached when no resolving activity belongs to that package, including when the list is
    // empty.
    return new Intent(
        Intent.ACTION_VIEW, buildMarketUri("https://play.google.com/store/apps/details", packageName));
  }
}
