/*
 * Carries what RetryFragment.f() gathers from its component to aa(), n() and RetryClickListener.
 * The audio player is unwrapped from its kao source once here and may be null.
 */
package unnamed;

public final class RetryFragmentPeer {

  public final EventLogger component;
  public final RetryFragment fragment;
  public final ClickLogger loader;
  public final TraceWrapper logger;
  public final AudioGuidancePlayer uiCallback;
  public final ActionHandler visualsController;

  public RetryFragmentPeer(final EventLogger component, final RetryFragment fragment, final ClickLogger loader,
      kao<AudioGuidancePlayer> uiCallbackSource, final TraceWrapper logger1,
      final ActionHandler visualsController) {
    this.component = component;
    this.fragment = fragment;
    this.loader = loader;
    logger = logger1;
    this.visualsController = visualsController;
    this.uiCallback = uiCallbackSource.d();
  }
}
