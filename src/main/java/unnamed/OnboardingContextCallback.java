package unnamed;

/** Updates whether onboarding is enabled from the loaded onboarding state. */
final class OnboardingContextCallback implements SubscriptionCallbacks {
  final NightModeOverlayFragmentPeer peer;

  public OnboardingContextCallback(NightModeOverlayFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onValue(Object o) {
    OnboardingState onboardingUXStateInfo = (OnboardingState) o;
    peer.onboardingEnabled = onboardingUXStateInfo.onboardingCount > 0;
  }

  @Override
  public final void onFailure(Throwable e) {
    LogHelper.logWithCause(
        NightModeOverlayFragmentPeer.LOGGER.severe(),
        "Onboarding Context load failed",
        "com/google/android/apps/cameralite/nightmode/ui/NightModeOverlayFragmentPeer$OnboardingContextSubscriptionCallback",
        "onError",
        '\u00aa',
        "NightModeOverlayFragmentPeer.java",
        e);
  }

  @Override
  public final void onComplete() {}
}
