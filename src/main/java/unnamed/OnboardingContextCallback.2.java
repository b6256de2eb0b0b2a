package unnamed;

/**
 * Stores each onboarding state from the subscription on the peer. A failure is only logged and
 * leaves the previous state in place.
 */
final class OnboardingContextCallback implements SubscriptionCallbacks {
    public OnboardingContextCallback(ModeListScrollerFragmentPeer peer) {
      this.peer = peer;
    }

    @Override
    public final void onValue(Object v) {
          OnboardingState onboarding =
              (OnboardingState) v;
          peer.onboardingContext = onboarding;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable e) {
      LogHelper.logWithCause(
          ModeListScrollerFragmentPeer.LOGGER.atSevere(),
          "OnboardingContext load failed",
          "com/google/android/apps/cameralite/uistate/modeswitcher/ModeListScrollerFragmentPeer$OnboardingContextSubscriptionCallback",
          "onError", '\u01da', "ModeListScrollerFragmentPeer.java", e);
    }

    final ModeListScrollerFragmentPeer peer;
  }
