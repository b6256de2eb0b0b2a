package unnamed;

/**
 * Takes the loaded onboarding state for the fragment peer that creates it. Each constructor sets
 * one peer and leaves the other null; each call goes to the methods for that peer.
 */
final class OnboardingContextCallback implements SubscriptionCallbacks {
  NightModeOverlayFragmentPeer peer;
  ModeListScrollerFragmentPeer modeListScrollerPeer;

  public OnboardingContextCallback(NightModeOverlayFragmentPeer peer) {
    this.peer = peer;
  }

  public OnboardingContextCallback(ModeListScrollerFragmentPeer peer) {
    this.modeListScrollerPeer = peer;
  }

  @Override
  public final void onValue(Object o) {
    if (peer != null) {
      onValue(peer, o);
    } else {
      onValue(modeListScrollerPeer, o);
    }
  }

  @Override
  public final void onFailure(Throwable e) {
    if (peer != null) {
      onFailure(peer, e);
    } else {
      onFailure(modeListScrollerPeer, e);
    }
  }

  @Override
  public final void onComplete() {}

  /** Updates whether onboarding is enabled from the loaded onboarding state. */
  private void onValue(NightModeOverlayFragmentPeer peer, Object o) {
    OnboardingState onboardingUXStateInfo = (OnboardingState) o;
    peer.onboardingEnabled = onboardingUXStateInfo.stage > 0;
  }

  private void onFailure(NightModeOverlayFragmentPeer peer, Throwable e) {
    LogHelper.logWithCause(
        NightModeOverlayFragmentPeer.LOGGER.severe(),
        "Onboarding Context load failed",
        "com/google/android/apps/cameralite/nightmode/ui/NightModeOverlayFragmentPeer$OnboardingContextSubscriptionCallback",
        "onError",
        '\u00aa',
        "NightModeOverlayFragmentPeer.java",
        e);
  }

  /**
   * Stores each onboarding state from the subscription on the peer. A failure is only logged and
   * leaves the previous state in place.
   */
  private void onValue(ModeListScrollerFragmentPeer peer, Object v) {
    OnboardingState onboarding =
        (OnboardingState) v;
    peer.onboardingContext = onboarding;
  }

  private void onFailure(ModeListScrollerFragmentPeer peer, Throwable e) {
    LogHelper.logWithCause(
        ModeListScrollerFragmentPeer.LOGGER.atSevere(),
        "OnboardingContext load failed",
        "com/google/android/apps/cameralite/uistate/modeswitcher/ModeListScrollerFragmentPeer$OnboardingContextSubscriptionCallback",
        "onError", '\u01da', "ModeListScrollerFragmentPeer.java", e);
  }
}
