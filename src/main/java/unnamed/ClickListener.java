/*
 * Handles a click by calling bl() on the peer's fragment. In the marker mode it first reads the
 * owner from ao(), then calls bl(), then sends a FollowUpDialog event to that owner.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final FragmentPeer2 peer;

    // 1 when built with the marker constructor; the click then also shows a follow-up dialog.
    private int mode;

    public ClickListener(final FragmentPeer2 peer) {
        super();
        this.peer = peer;
    }

    /**
     * The marker array is never read; passing any array, even null, selects mode 1.
     */
    public ClickListener(final FragmentPeer2 peer, final byte[] marker) {
        mode = 1;
        this.peer = peer;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0:
                this.peer.fragment.bl();
                return;
            default:
                {
                    FragmentPeer2 peer = this.peer;
                    // The owner is read before bl() runs, so the event goes to the owner that ao()
                    // returned before that call.
                    es owner = peer.fragment.ao();
                    peer.fragment.bl();
                    Objects2.sendEvent(new FollowUpDialog(), owner);
                    return;
                }
        }
    }

}
