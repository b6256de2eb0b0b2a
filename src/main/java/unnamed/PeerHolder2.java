package unnamed;

/**
 * Holds a ResultFragmentPeer reference that is fixed at construction.
 */
public final class PeerHolder2 {
    public final ResultFragmentPeer peer;

    public PeerHolder2(ResultFragmentPeer resultFragmentPeer) {
        this.peer = resultFragmentPeer;
    }
}
