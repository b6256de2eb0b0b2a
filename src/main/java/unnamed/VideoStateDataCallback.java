/*
 * Mirrors video state updates into the peer. When the status changes and a state exists, ordinal 0
 * restores the mode model and rebuilds the icons, ordinal 1 clears the icons and any expansion and
 * switches to the recording-duration model, and other statuses only update the field. Separately,
 * each update in video mode copies the recording duration into the state and rebinds it. Failures
 * are only logged.
 */
package unnamed;

import java.util.Optional;

final class VideoStateDataCallback implements SubscriptionCallbacks {

    final TopLayoutFragmentPeer peer;

    @Override
    public final void onValue(Object data) {
      VideoState videoState = (VideoState) data;
      if (!peer.videoState.equals(videoState.camcorderStatus)) {
        peer.videoState = videoState.camcorderStatus;

        if (peer.topLayoutState != null) {
          // The match is by ordinal, so reordering CamcorderStatus changes which branch runs.
          switch (peer.videoState.ordinal()) {
            case 0:
              peer.updateState(peer.buildState());
              // Passes false, so a flash fallback made during this rebuild is saved through
              // flashModeLogger.
              peer.refreshQuickSettings(/* captureModeChanged= */ false);
              break;
            case 1:
              // Clear the quick setting icons and collapse any expanded quick setting.
              TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
              stateBuilder.setQuickSettingIconsData(FrameStoreHandle.empty());
              stateBuilder.setExpandedQuickSettingType(Optional.empty());
              peer.topLayoutState = stateBuilder.build();
              // Binds once: it swaps in the recording-duration model on top of the cleared state.
              peer.updateState(TopLayoutModels.recordingDurationModel);
              break;
            default:
          }
        }
      }

      // Runs even when the status is unchanged, so each duration update rebinds the view in video
      // mode.
      if (peer.topLayoutState != null && peer.captureMode.equals(CameraMode.VIDEO)) {
        Optional recordingDuration = videoState.recordingDurationMs;

        TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
        Optional mappedDuration = recordingDuration.map(ProtoConverter.durationFromMillis);
        if (mappedDuration == null) {
          throw new NullPointerException("Null recordingDuration");
        }
        stateBuilder.recordingDuration = mappedDuration;
        peer.topLayoutState = stateBuilder.build();
        peer.presenter.bindState(peer.topLayoutState);
      }
    }

    @Override
    public final void onFailure(Throwable throwable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "VideoStateDataCallback failed", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$VideoStateDataCallback", "onError", (char) 990, "TopLayoutFragmentPeer.java", throwable);
    }

    public VideoStateDataCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.peer = topLayoutFragmentPeer;
    }

    @Override
    public final void onComplete() {}
}
