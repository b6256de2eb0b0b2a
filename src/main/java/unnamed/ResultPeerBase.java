package unnamed;

import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;

/**
 * PeerInitRegistry.init runs in this constructor, before any subclass field is assigned.
 */
public class ResultPeerBase {
    public ResultImageLayout layout;

    public ResultPeerBase() {
        PeerInitRegistry.init(this);
    }
}
