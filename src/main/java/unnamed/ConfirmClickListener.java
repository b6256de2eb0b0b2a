package unnamed;

import android.view.View;

/**
 * The onboarding screen's confirm button: it asks for the camera permission, whose result the
 * onboarding fragment hands to its permission controller and navigates on.
 */
public final class ConfirmClickListener implements View.OnClickListener {
  private final LensOnboardingFragmentPeer peer;

  public ConfirmClickListener(LensOnboardingFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.permissionController.requestCameraPermission();
  }
}
