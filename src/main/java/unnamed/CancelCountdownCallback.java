/*
 * A callback whose a() override cancels the peer's countdown.
 */
package unnamed;

final class CancelCountdownCallback extends wi {
   final CaptureFragmentPeer peer;

   public CancelCountdownCallback(CaptureFragmentPeer peer) {
      super(false);
      this.peer = peer;
   }

   @Override
   public final void a() {
      this.peer.cancelCountdown();
   }
}
