/*
 * Holds a ResultImagePeer so selection code can reach its zoom view.
 */
package unnamed;

public final class ResultPeerHolder {
    public final ResultImagePeer peer;

    public ResultPeerHolder(ResultImagePeer peer) {
        this.peer = peer;
    }
}
