/*
 * Gives access to a WebCoordinator; WebPeer implements it, and WebCoordinator.fromFragment reads
 * it from the coordinator fragment's peer.
 */
package unnamed;

public interface CoordinatorProvider {
   WebCoordinator getCoordinator();
}
