/*
 * Holds the collaborators that EducationFragment.f() gathers from its component so that aa(), n()
 * and EducationClickListener can reach them. The audio player is unwrapped from its kao source
 * once here; it may be null, and the fragment checks for that before each use.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class EducationFragmentPeer {

  public final EducationFragment fragment;
  public final AudioGuidancePlayer uiCallback;
  public final ClickLogger loader;
  public final TraceWrapper logger;
  public final ActionHandler visualsController;
  public final AccessibilityManager accessibilityManager;

  public EducationFragmentPeer(
      final AccessibilityManager accessibilityManager,
      final EducationFragment fragment,
      final ClickLogger loader,
      kao<AudioGuidancePlayer> uiCallbackSource,
      final TraceWrapper logger1,
      final ActionHandler visualsController) {
    this.accessibilityManager = accessibilityManager;
    this.fragment = fragment;
    this.loader = loader;
    logger = logger1;
    this.visualsController = visualsController;
    this.uiCallback = uiCallbackSource.d();
  }
}
