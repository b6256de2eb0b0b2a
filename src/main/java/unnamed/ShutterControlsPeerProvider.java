/*
 * Single-method source of a ShutterControlsPanelViewPeer.
 */
package unnamed;

public interface ShutterControlsPeerProvider {
    ShutterControlsPanelViewPeer getPeer();
}
