/*
 * Lets a caller get the ResultImagePeer held by the implementer.
 */
package unnamed;

public interface HasResultPeer {
    ResultImagePeer getPeer();
}
