package unnamed;

/**
 * The web coordinator's state once its peer exists: the coordinator fragment, the peer, and
 * whether the coordinator is done with its results.
 */
public final class PeerState {
    private final es fragment;
    /** The coordinator's peer, made when the coordinator fragment attached. */
    public final WebCoordinatorPeer component;
    public boolean done;

    public PeerState(es fragment, WebCoordinatorPeer component) {
        this.fragment = fragment;
        this.component = component;
    }

    public final es getFragment() {
        return this.fragment;
    }

    public final boolean isDone() {
        return this.done;
    }
}
