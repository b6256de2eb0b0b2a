/*
 * Peer consumer that links a ResultImagePeer and its ResultImageLayout both ways, setting the
 * layout's peer field and the peer's layout field.
 */
package unnamed;

import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;

public final class ResultImageLayoutBinder implements PeerConsumer {
    final ResultImageLayout layout;

    public ResultImageLayoutBinder(ResultImageLayout fragmentHost) {
        this.layout = fragmentHost;
    }

    @Override
    public final void accept(Object peer) {
        this.layout.peer = (ResultImagePeer) peer;
        this.layout.peer.layout = this.layout;
    }
}
