/*
 * Resolves the coordinator from the stored fragment on every call; getPeerState returns null while
 * the coordinator's peerState is unset.
 */
package unnamed;

public final class WebCoordinatorHolder {
   private final es fragment;

   public WebCoordinatorHolder(es fragment) {
      this.fragment = fragment;
   }

   public final WebCoordinator getCoordinator() {
      return WebCoordinator.fromFragment(this.fragment);
   }

   public final PeerState getPeerState() {
      return this.getCoordinator().peerState;
   }
}
