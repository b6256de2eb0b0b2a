package unnamed;

/**
 * The lens result panel's fragment, a child of the web coordinator fragment. Its peer is handed in
 * by the fragment component's injection when it attaches (InjectedFragmentBase).
 */
public final class ResultPanelFragment extends InjectedFragmentBase implements ComponentAware<ResultPanelPeer> {
    ResultPanelPeer peer;

    @Override
    public final ResultPanelPeer getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }
}
