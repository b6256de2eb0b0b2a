/*
 * Deferred action that asks the peer to add the capture fragment; the viewfinder setup callback
 * and the fragment both post it behind a two-frame choreographer wait.
 */
package unnamed;

/** Runnable which adds the CaptureFragment to the fragment manager. */
public final class CfpFragmentAdder implements Runnable {
  public final ViewfinderFragmentPeer peer;
  private int id;

  public CfpFragmentAdder(ViewfinderFragmentPeer peer) {
    this.peer = peer;
    id = 0;
  }
  public CfpFragmentAdder(ViewfinderFragmentPeer peer, byte[] unused) {
    id = 1;
    this.peer = peer;
  }

  @Override
  public void run() {
    switch (id) {
      case 0:
        peer.addCfpFragment();
        return;
      default:
        peer.addCfpFragment();
    }
  }
}
