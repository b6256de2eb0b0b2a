/*
 * Runs one of several deferred actions on a CaptureFragmentPeer, chosen by the constructor that
 * built it. The array argument is never read; it only selects task: no array gives 0, byte[] gives
 * 1, char[] gives 2, short[] gives 3 and int[] gives 4.
 */
package unnamed;

import android.view.View;

import java.util.Optional;

/** Deferred work on the capture fragment; the constructor used selects the task. */
public final class CaptureRunnable implements Runnable {
  public final CaptureFragmentPeer cameraFragment;
  private int task;

  public CaptureRunnable(CaptureFragmentPeer cameraFragment) {
    this.cameraFragment = cameraFragment;
  }

  public CaptureRunnable(CaptureFragmentPeer cameraFragment, byte[] data) {
    task = 1;
    this.cameraFragment = cameraFragment;
  }

  public CaptureRunnable(CaptureFragmentPeer cameraFragment, char[] data) {
    task = 2;
    this.cameraFragment = cameraFragment;
  }

  public CaptureRunnable(CaptureFragmentPeer cameraFragment, int[] data) {
    task = 4;
    this.cameraFragment = cameraFragment;
  }

  public CaptureRunnable(CaptureFragmentPeer cameraFragment, short[] data) {
    task = 3;
    this.cameraFragment = cameraFragment;
  }

  @Override
  public final void run() {
    switch (task) {
      case 0: {
        CaptureFragmentPeer cfp = cameraFragment;
        // Tasks 0 and 1 do nothing once the peer is destroyed; tasks 2 to 4 run without that
        // check.
        if (!cfp.destroyed) {
          cfp.viewManager.getColorFiltersFragment().show(Optional.empty());
        }
        return;
      }
      case 1: {
        CaptureFragmentPeer cfp = cameraFragment;
        if (!cfp.destroyed) {
          SliderLayoutFragmentPeer f = cfp.viewManager.getSliderLayoutFragment();
          View slider = f.findSliderView();
          // Fades the slider over 100 ms to visibility 0, the value of View.VISIBLE.
          f.fader.fadeToVisibility(slider, 0, 100L, Optional.empty(), false);
        }
        return;
      }
      case 2: {
        CaptureFragmentPeer cfp = cameraFragment;
        // The shutter fires first. Then the capture UI is restored, the counting flag is cleared
        // and the cancel callback is disabled.
        cfp.onShutterClicked();
        cfp.restoreCaptureUi();
        cfp.countdownState.counting = false;
        cfp.cancelCountdownCallback.setEnabled(false);
        return;
      }
      case 3:
        // Tasks 3 and 4 do the same thing: both flush the pending hints.
        cameraFragment.flushPendingHints();
        return;
      default:
        cameraFragment.flushPendingHints();
        return;
    }
  }
}
