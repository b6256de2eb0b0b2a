package unnamed;

/**
 * The web coordinator's state once its peer exists: the coordinator fragment, its component, and
 * whether the coordinator is done with its results.
 */
public final class PeerState {
    private final es fragment;
    /** The coordinator fragment's component. */
    public final EntryPoint component;
    public boolean done;

    public PeerState(es fragment, EntryPoint component) {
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
