package unnamed;

/**
 * Holds a ResultFragmentPeer reference that is fixed at construction; a touch outside the text
 * actions dismisses them through it.
 */
public final class PeerHolder2 extends DismissablePeerHolder {
    public final ResultFragmentPeer peer;

    public PeerHolder2(ResultFragmentPeer resultFragmentPeer) {
        super(resultFragmentPeer::dismissTextActions);
        this.peer = resultFragmentPeer;
    }
}
