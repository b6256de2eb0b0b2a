/*
 * Handles the PanelVisibility events that ResultsFragment registers it for. Code 1 hides the
 * toolbar (GONE) and sets toolbarVisible false, and any other code shows it and sets true;
 * ResultsFragment saves that flag with its state.
 */
package unnamed;

final class VisibilityHandler implements ComponentFactory3 {
    final ResultsPeer peer;

    public VisibilityHandler(ResultsPeer peer) {
        this.peer = peer;
    }

    @Override
    public final ClickBehavior create(Event2 event) {
        PanelVisibility panelVisibility = (PanelVisibility) event;

        ResultsPeer peer = this.peer;
        int code = panelVisibility.getCode();

        peer.fragment.ap().findViewById(2131362697).setVisibility(code == 1 ? 8 : 0);
        peer.toolbarVisible = code != 1;
        return ClickBehavior.FIRST;
    }
}
