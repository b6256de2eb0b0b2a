/*
 * Stores each onboarding state delivered by the subscription in peer.onboardingData, where
 * shouldShowRetouchIndicator reads it to decide on the portrait retouch indicator. Errors are only
 * logged and completion does nothing. Nothing is rebound here, so new data takes effect on the
 * next setCaptureMode call.
 */
package unnamed;

import java.util.Optional;

final class OnboardingDataServiceCallback implements SubscriptionCallbacks {

    final TopLayoutFragmentPeer peer;

    @Override
    public void onValue(Object data) {
      OnboardingState onboardingState = (OnboardingState) data;
      // Replaces any earlier value; until the first delivery the field stays empty and portrait
      // mode never shows the retouch indicator.
      peer.onboardingData = Optional.of(onboardingState);
    }

    @Override
    public void onFailure(Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "OnboardingDataService callbacks failed", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$OnboardingDataServiceCallback", "onError", (char) 884, "TopLayoutFragmentPeer.java", errorThrowable);
    }

    public OnboardingDataServiceCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.peer = topLayoutFragmentPeer;
    }

    @Override
    public final void onComplete() {}
}
