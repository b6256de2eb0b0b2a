/*
 * Gives access to the FullScreenHdrDetailsViewPeer held by an implementer.
 */
package unnamed;

public interface PeerProvider2 {

  FullScreenHdrDetailsViewPeer getPeer2();
}
