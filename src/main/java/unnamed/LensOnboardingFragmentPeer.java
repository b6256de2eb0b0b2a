/*
 * Holds the fragment and the services injected for it, unchanged after construction. It has no
 * logic of its own, so the code that reads these public fields decides the order of calls.
 */
package unnamed;

import com.google.android.libraries.lens.nbu.ui.onboarding.LensOnboardingFragment;

/** The peer of the lens onboarding fragment: what its view, its confirm button and its permission result use. */
public final class LensOnboardingFragmentPeer {
  public final FragmentNavigator navigator;
  public final EventLogger eventLogger;
  public final CameraPermissionController permissionController;
  public final LensOnboardingFragment fragment;
  public final ClickLogger clickLogger;
  public final SettingsStore settingsStore;
  public final TraceWrapper traceWrapper;
  public final ActionHandler actionHandler;

  /**
   * Each argument is stored as given, with no null check, so a missing dependency shows up only
   * when something reads that field.
   */
  public LensOnboardingFragmentPeer(FragmentNavigator navigator, EventLogger eventLogger,
      CameraPermissionController permissionController, LensOnboardingFragment fragment,
      ClickLogger clickLogger, SettingsStore settingsStore, TraceWrapper traceWrapper,
      ActionHandler actionHandler) {
    this.navigator = navigator;
    this.eventLogger = eventLogger;
    this.permissionController = permissionController;
    this.fragment = fragment;
    this.clickLogger = clickLogger;
    this.settingsStore = settingsStore;
    this.traceWrapper = traceWrapper;
    this.actionHandler = actionHandler;
  }
}
