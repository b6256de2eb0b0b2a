/*
 * Holds one ResultPanelPeer reference in a final field so it can be passed as a single value.
 */
package unnamed;

public final class PanelHolder {
    public final ResultPanelPeer panel;

    public PanelHolder(ResultPanelPeer resultPanelPeer) {
        this.panel = resultPanelPeer;
    }
}
