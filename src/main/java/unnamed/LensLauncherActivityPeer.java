package unnamed;

import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity;

/**
 * The peer of the lens launcher activity: context is the activity it sets the content of and
 * finds the results fragment in; launcherActivity is set by the activity once the peer is built,
 * for its default back handling.
 */
public final class LensLauncherActivityPeer {
  public final ActivityModule module;
  public final ActivityAccountController accountController;
  public final LensLauncherActivity context;
  public final ActionHandler loggingSink;
  public LensLauncherActivity launcherActivity;

  public LensLauncherActivityPeer(
      ActivityModule module,
      ActivityAccountController accountController,
      LensLauncherActivity context,
      ActionHandler loggingSink) {
    this.module = module;
    this.accountController = accountController;
    this.context = context;
    this.loggingSink = loggingSink;
  }
}
