package unnamed;

/**
 * The web coordinator's state once its peer exists: the coordinator fragment, and whether the
 * coordinator is done with its results.
 */
public final class PeerState {
    private final es fragment;
    public boolean done;

    public PeerState(es fragment) {
        this.fragment = fragment;
    }

    public final es getFragment() {
        return this.fragment;
    }

    public final boolean isDone() {
        return this.done;
    }
}
