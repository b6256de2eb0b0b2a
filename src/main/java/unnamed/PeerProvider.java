/*
 * Holds a uzm of CaptureFragmentManager that is given at construction.
 */
package unnamed;

public final class PeerProvider {
   public final uzm<CaptureFragmentManager> peerFuture;

   public PeerProvider(uzm<CaptureFragmentManager> peerFuture) {
      this.peerFuture = peerFuture;
   }
}
