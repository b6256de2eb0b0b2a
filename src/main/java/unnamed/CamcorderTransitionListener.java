/*
 * Callback pair told when a camcorder status change begins and ends.
 */
package unnamed;

public interface CamcorderTransitionListener {

  void onTransitionStarted(CamcorderStatus from, CamcorderStatus to);

  void onTransitionFinished(CamcorderStatus from, CamcorderStatus to);
}
