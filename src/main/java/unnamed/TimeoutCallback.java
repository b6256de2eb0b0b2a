/*
 * Handles the end of a banner's delayed timer. Any failure or success dismisses the banner through
 * bl. On success with pending notices, it asks showBannerFragment to show the next notice on the
 * same parent fragment at the same coordinates.
 */
package unnamed;

import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.CancellationException;

final class TimeoutCallback implements FuturesCallback<Void, String> {

  final InAppBannerFragmentPeer peer;
  /**
   * Empty unless showBannerFragment started a timer for a notice with a duration.
   */
  public Optional<Iterator<BannerNotice>> pendingMessages;

  public TimeoutCallback(InAppBannerFragmentPeer peer) {

    this.peer = peer;
    this.pendingMessages = Optional.empty();
  }

  @Override
  public final void onFailure(Void nullbleTimeoutCompleteSignal, Throwable error) {
    // A cancellation comes from the dismiss (bl) cancelling the timer, so it is not logged. The
    // banner is dismissed either way.
    if (!(error instanceof CancellationException)) {
      LogHelper.log(InAppBannerFragmentPeer.LOGGER.atSevere(),
          "In-app banner time out complete callback failed",
          "com/google/android/apps/cameralite/systemfeedback/InAppBannerFragmentPeer$TimeoutCompleteCallback",
          "onFailure", '\u0112', "InAppBannerFragmentPeer.java",
          error);
    }
    peer.fragment.bl();
  }

  @Override
  public final void onPending(Void nullbleTimeoutCompleteSignal) {
  }

  @Override
  public final void onSuccess(Void nullbleTimeoutCompleteSignal, String str) {
    peer.fragment.bl();
    if (pendingMessages.isPresent()) {
      androidx.fragment.app.Fragment fragment = peer.fragment.getParentFragment();
      BannerContent bannerNoticeArgs = peer.args;
      // Top is always passed, as 0 when the banner used a bottom coordinate, and bottom is passed
      // only for case 3. This keeps showBannerFragment's precondition satisfied and keeps the next
      // banner's position. Example: bottom 400 yields top 0 and bottom 400, and bottom wins again.
      Optional topDialogPositionYCoordinate = Optional.of(
          bannerNoticeArgs.payloadCase_ == 2 ? ((Integer) bannerNoticeArgs.payload).intValue() : 0);
      BannerContent bannerNoticeArgs2 = peer.args;
      InAppBannerFragmentPeer.showBannerFragment(fragment, topDialogPositionYCoordinate,
          bannerNoticeArgs2.payloadCase_ == 3 ? Optional.of(Integer.valueOf(
              ((Integer) bannerNoticeArgs2.payload).intValue())) : Optional.empty(),
          pendingMessages.get());
    }
  }
}
