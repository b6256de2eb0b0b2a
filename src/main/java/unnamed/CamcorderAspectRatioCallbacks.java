/*
 * Receives camcorder aspect ratios from the subscription that ViewfinderFragment registers when
 * its view is created, stores each value on the peer's setup controller, and then notifies the
 * controller's current state; failures are only logged and completion does nothing.
 */
package unnamed;

final class CamcorderAspectRatioCallbacks implements SubscriptionCallbacks<CamcorderAspectRatios> {

  final ViewfinderFragmentPeer peer;

  public CamcorderAspectRatioCallbacks(ViewfinderFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onFailure(Throwable t) {
    LogHelper.logWithCause(
        ViewfinderFragmentPeer.LOGGER.c(),
        "Camcorder aspect ratio failed.",
        "com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer$CamcorderAspectRatioCallbacks",
        "onError",
        '\u0196',
        "ViewfinderFragmentPeer.java",
        t);
  }

  @Override
  public final void onValue(CamcorderAspectRatios o) {
    CamcorderAspectRatios camcorderAspectRatios = o;
    SetupStateMachine cameraController = peer.controller;
    cameraController.checkNotBusy("camcorderAspectRatiosLoaded");
    // The ratios are stored before the state call, so the state's onTeardown handler runs with
    // them already in place.
    cameraController.cameraCharacteristics = camcorderAspectRatios;
    cameraController.stateMachine.getState().onTeardown();
  }
}
