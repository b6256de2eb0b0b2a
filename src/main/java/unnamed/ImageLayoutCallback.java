/*
 * Forwards each overlay change from the image layout to its peer, which receives the handle
 * through setAnnotations.
 */
package unnamed;

public final class ImageLayoutCallback {
    public final ResultFragmentPeer peer;

    public ImageLayoutCallback(ResultFragmentPeer resultFragmentPeer) {
        this.peer = resultFragmentPeer;
    }

    public final void onOverlayChanged(kez<StartWordPosition> frameStoreHandle) {
        ResultFragmentPeer resultFragmentPeer = this.peer;
        resultFragmentPeer.setAnnotations(frameStoreHandle);
    }
}
