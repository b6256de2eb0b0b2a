/*
 * Checks the intents that send the user to a file manager. The clean tab intent targets the
 * installed Files app's launcher activity. The storage intent uses the storage settings action
 * until some activity resolves the manage storage action, after which it becomes a chooser.
 * Package manager state is set up through Robolectric shadows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class FilesAppIntentsTest {

  private static final String FILES_APP = "com.google.android.apps.nbu.files";

  @Test
  public void theCleanTabOpensInTheInstalledFilesApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName launcher = installFilesApp(app);

    Intent intent = new FilesAppIntents(new PackageHelper(app), app).createCleanTabIntent();

    assertEquals("com.google.android.apps.nbu.files.LAUNCH_CLEAN_TAB", intent.getAction());
    assertEquals(launcher, intent.getComponent());
  }

  /** Installs the Files app with its launcher activity; gives that activity. */
  static ComponentName installFilesApp(Application app) {
    // The launcher needs both an activity entry and a MAIN/LAUNCHER filter so that a launcher
    // query for the package resolves to it.
    ComponentName launcher = new ComponentName(FILES_APP, FILES_APP + ".Home");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    return launcher;
  }

  @Test
  public void storageSettingsStandInWhenNoAppManagesStorage() {
    Application app = RuntimeEnvironment.getApplication();
    FilesAppIntents intents = new FilesAppIntents(new PackageHelper(app), app);

    // No activity resolves the manage storage action yet, so the settings action stands in.
    assertEquals("android.settings.INTERNAL_STORAGE_SETTINGS", intents.createStorageIntent().getAction());

    ResolveInfo manager = new ResolveInfo();
    manager.activityInfo = new ActivityInfo();
    manager.activityInfo.packageName = "com.example.storage";
    manager.activityInfo.name = "Manager";
    // One resolver for the manage storage action is enough for the next call to offer a chooser.
    // The same intents object now answers differently, so the lookup happens on each call rather
    // than once at construction.
    shadowOf(app.getPackageManager())
        .addResolveInfoForIntent(new Intent("android.os.storage.action.MANAGE_STORAGE"), manager);

    assertEquals(Intent.ACTION_CHOOSER, intents.createStorageIntent().getAction());
  }
}
