package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

/** Provides intents to interact with the Files app, based on its current state */
public final class FilesAppIntents {

  private final PackageHelper packageHelper;
  private final Context context;

  public FilesAppIntents(PackageHelper packageHelper, Context context) {
    this.packageHelper = packageHelper;
    this.context = context;
  }

  /** Returns an intent to open the Files app on its clean tab. */
  public Intent createCleanTabIntent() {
    // Precondition: the Files app must be enabled and must have a launch intent, as the two
    // conditions here and below state.
    kbg.e(isFilesAppInstalled());

    Optional<Intent> filesAppIntentOptional =
        packageHelper.getLaunchIntent("com.google.android.apps.nbu.files");

    kbg.e(filesAppIntentOptional.isPresent());
    Intent intent = filesAppIntentOptional.get();

    // setFlags replaces all flags already on the launch intent.
    intent.setFlags(268468224);
    // Only the action changes, and the rest of the launch intent is kept.
    intent.setAction("com.google.android.apps.nbu.files.LAUNCH_CLEAN_TAB");

    return intent;
  }

  /** Returns an intent to open storage settings. */
  public Intent createStorageIntent() {
    Intent intent = new Intent("android.os.storage.action.MANAGE_STORAGE");
    Intent settingsIntent = Intent.createChooser(intent, context.getResources().getString(2131951706));
    // The chooser is returned only when MANAGE_STORAGE resolves to an activity. Otherwise the
    // internal storage settings intent is used.
    if (packageHelper.canResolveIntent(intent)) {
      return settingsIntent;
    }

    return new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
  }

  public boolean isFilesAppInstalled() {
    // Checks that the package is enabled, not merely installed.
    return packageHelper.isPackageEnabled("com.google.android.apps.nbu.files");
  }
}
