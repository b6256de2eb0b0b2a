/*
 * Checks both intents that PlayStoreIntentFactory.createPlayStoreIntent builds for one package
 * name. With nothing registered it should return the web details URL with no component. Once the
 * Robolectric package manager resolves the market URI to a store activity, it should return that
 * market URI aimed at the store's package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class PlayStoreIntentFactoryTest {

  @Test
  public void opensTheStoreAppWhenInstalledAndTheWebPageOtherwise() {
    Context context = RuntimeEnvironment.getApplication();

    // No activity is registered for the market URI yet, so the intent is expected to carry the
    // https details page and no explicit component.
    Intent web = new PlayStoreIntentFactory(context).createPlayStoreIntent("com.example.app");
    assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"), web.getData());
    assertNull(web.getComponent());

    ResolveInfo store = new ResolveInfo();
    store.activityInfo = new ActivityInfo();
    store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
    store.activityInfo.applicationInfo = new ApplicationInfo();
    store.activityInfo.applicationInfo.packageName = "com.android.vending";
    store.activityInfo.packageName = "com.android.vending";
    // The resolve info is registered for a VIEW intent on the market details URI of the same
    // package that the factory is asked for.
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")), store);

    Intent market = new PlayStoreIntentFactory(context).createPlayStoreIntent("com.example.app");
    assertEquals(Uri.parse("market://details?id=com.example.app"), market.getData());
    // The component's package is expected to come from the registered resolve info.
    assertEquals("com.android.vending", market.getComponent().getPackageName());
  }
}
