/*
 * Runs deferred work unless the peer is destroyed. It clears tooltipShowing, shows the mode list's
 * education card when a scroller exists, flushes pending hints and repopulates the color filters.
 */
package unnamed;

import java.util.Optional;

public final class ResumeRunnable implements Runnable {
   public final CaptureStateListener listener;

   public ResumeRunnable(CaptureStateListener listener) {
      this.listener = listener;
   }

   public final void run() {
      CaptureFragmentPeer peer = this.listener.peer;
      if (!peer.destroyed) {
         peer.tooltipShowing = false;
         Optional<ModeListScrollerFragmentPeer> modeListScroller = peer.viewManager.findModeListScroller();
         if (modeListScroller.isPresent()) {
            modeListScroller.get().showEducationCardIfNeeded();
         }

         peer.flushPendingHints();
         peer.populateColorFilters(true);
      }
   }
}
