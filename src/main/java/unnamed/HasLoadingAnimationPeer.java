/*
 * Lets a caller get the ResultLoadingAnimationPeer held by the implementer.
 */
package unnamed;

public interface HasLoadingAnimationPeer {
    ResultLoadingAnimationPeer getPeer();
}
