/*
 * Callback that refreshes the results toolbar menu by calling ResultsPeer.updateToolbarMenu.
 */
package unnamed;

public final class MenuUpdater {
    public final ResultsPeer peer;

    public MenuUpdater(ResultsPeer peer) {
        this.peer = peer;
    }

    public final void updateMenu() {
        peer.updateToolbarMenu();
    }
}
