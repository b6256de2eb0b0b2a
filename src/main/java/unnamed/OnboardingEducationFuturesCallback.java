/*
 * Receives the onboarding-state read started by showEducationCardIfNeeded, keyed by the mode
 * number that was current then. On success it caches the state on the peer and rechecks the card
 * only if that mode is still current. On failure it logs at severe level; pending does nothing.
 */
package unnamed;

final class OnboardingEducationFuturesCallback
    implements FuturesCallback<Integer, OnboardingState> {
    public OnboardingEducationFuturesCallback(ModeListScrollerFragmentPeer peer) {
      this.peer = peer;
    }

    @Override
    public final void onSuccess(Integer v, OnboardingState result) {
      ModeListScrollerFragmentPeer peer = this.peer;
      // The state is stored even if the mode has changed since, so later calls need no new
      // read.
      peer.onboardingContext = result;
      // Example: a read keyed by portrait's number that completes after a switch to panorama
      // caches the state but shows no card.
      CameraMode mode = CameraMode.forNumber(v);
          ModeListScrollerFragmentPeer peer1 = peer;
          if (mode != peer1.currentMode) {
            return;
          }
          peer1.showEducationCardIfNeeded();
    }

    @Override
    public final void onPending(Integer v) {
    }

    @Override
    public final void onFailure(Integer v, Throwable t) {
          LogHelper.logWithCause(
              ModeListScrollerFragmentPeer.LOGGER.atSevere(),
              "OnboardingContext read future failed.",
              "com/google/android/apps/cameralite/uistate/modeswitcher/ModeListScrollerFragmentPeer$OnboardingEducationFuturesMixinCallback",
              "onFailure", '\u01ef', "ModeListScrollerFragmentPeer.java", t);
    }

    final ModeListScrollerFragmentPeer peer;
  }
