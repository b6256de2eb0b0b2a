/*
 * Mirrors nudge records from the nudge data subscription onto the slider view holder. For each
 * record whose normalized type is 2, the record's state decides whether nudgeShowing becomes true,
 * with onNudgeShown sent to a present listener, or false, with onNudgeHidden. Records of other
 * types are skipped, and failures are only logged.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;

final class NudgeCallback implements SubscriptionCallbacks {
  final SliderLayoutFragmentPeer peer;

  public NudgeCallback(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Throwable t) {
    LogHelper.log(SliderLayoutFragmentPeer.TAG.atSevere(), "NudgeData SubscriptionCallbacks failed",
        "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutFragmentPeer$NudgeCallback",
        "onError", '\u01b0', "SliderLayoutFragmentPeer.java", t);
  }

  @Override
  public final void onValue(Object value) {
    for (NudgeRecord nudgeRecord : ((NudgeRecordList) value).records) {
      int status = NudgeTypes.normalize(nudgeRecord.reserved);
      if (status != 0 && status == 2) {
        // A state number that forNumber does not know maps to ENABLED, which takes the hidden
        // branch below.
        NudgeState nudgeState = NudgeState.forNumber(nudgeRecord.state);
        if (nudgeState == null) {
          nudgeState = NudgeState.ENABLED;
        }
        if (nudgeState.equals(NudgeState.SHOWING)) {
          SliderLayoutViewHolder viewHolder =
              ((SliderLayoutView) peer.fragment.view).getViewHolder();
          viewHolder.nudgeShowing = true;
          if (viewHolder.nudgeListener.isPresent()) {
            viewHolder.nudgeListener.get().onNudgeShown();
          }
          // Ends this record's handling so a showing record does not also run the hidden branch.
          continue;
        }
        SliderLayoutViewHolder viewHolder =
            ((SliderLayoutView) peer.fragment.view).getViewHolder();
        viewHolder.nudgeShowing = false;
        if (viewHolder.nudgeListener.isPresent()) {
          viewHolder.nudgeListener.get().onNudgeHidden();
        }
      }
    }
  }

  @Override
  public final void onComplete() {}
}
