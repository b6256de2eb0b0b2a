/*
 * Gives other code access to a SnapModeFragmentPeer instance.
 */
package unnamed;

public final class FragmentPeerHolder {
    public final SnapModeFragmentPeer peer;

    public FragmentPeerHolder(SnapModeFragmentPeer snapModeFragmentPeer) {
        this.peer = snapModeFragmentPeer;
    }
}
