/*
 * Choreographer frame callback that counts down frames for the peer, running the action when the
 * count reaches zero and otherwise reposting itself through the peer with one frame fewer.
 */
package unnamed;

import android.view.Choreographer;

public final class DelayedFrameAction implements Choreographer.FrameCallback {

  public final ViewfinderFragmentPeer peer;
  public final int remainingFrames;
  public final Runnable action;

  public DelayedFrameAction(ViewfinderFragmentPeer peer, int remainingFrames, Runnable action) {
    this.peer = peer;
    this.remainingFrames = remainingFrames;
    this.action = action;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    ViewfinderFragmentPeer peer = this.peer;
    int remainingFrames = this.remainingFrames;
    Runnable action = this.action;

    // ViewfinderFragment nulls frameCallback when it removes the callback, so a frame that still
    // arrives only logs and ends the chain.
    if (peer.frameCallback == null) {
      LogHelper.log(ViewfinderFragmentPeer.LOGGER.d(), "doFrame after onPause",
          "com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer",
          "lambda$waitForChoreographerFrames$0", '\u0113',
          "ViewfinderFragmentPeer.java");
    } else {
      // Example: a count of 2 drops to 1 and reposts; on the next frame it drops to 0 and the
      // action runs.
      remainingFrames--;
      if (remainingFrames == 0) {
        action.run();
      } else {
        peer.waitForChoreographerFrames(remainingFrames, action);
      }
    }
  }
}
