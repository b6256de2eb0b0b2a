/*
 * Subscription callback for processing progress, which arrives as a map from callback ids to
 * progress values. A value is ignored unless the peer's callbackId is present and is a key in the
 * map. Otherwise, that entry's progress and the peer's onboardingEnabled flag are built into a
 * processing request and rendered on the peer's overlay controller. Failures are logged, and
 * completion does nothing.
 */
package unnamed;

/** Renders the processing progress reported for the tracked callback. */
final class ProgressPipelineCallback implements SubscriptionCallbacks {
  final NightModeOverlayFragmentPeer peer;

  public ProgressPipelineCallback(NightModeOverlayFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onValue(Object o) {
    kfe results = (kfe) o;
    if (!peer.callbackId.isPresent() || !results.containsKey(peer.callbackId.get())) {
      return;
    }

    float progress = (Float) results.get(peer.callbackId.get());
    peer.overlayController.render(NightModeUtils.buildProcessingRequest(
          peer.onboardingEnabled, progress));
  }

  @Override
  public final void onFailure(Throwable e) {
    LogHelper.logWithCause(
        NightModeOverlayFragmentPeer.LOGGER.severe(),
        "PipelineCallbacks failed",
        "com/google/android/apps/cameralite/nightmode/ui/NightModeOverlayFragmentPeer$ProgressPipelineCallback",
        "onError",
        '\u009c',
        "NightModeOverlayFragmentPeer.java",
        e);
  }

  @Override
  public final void onComplete() {}
}
