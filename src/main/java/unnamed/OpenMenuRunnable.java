package unnamed;

import android.view.View;

/** Shows the overflow popup once the menu view is in a window; the presenter then holds it as showing. */
final class OpenMenuRunnable implements Runnable {
    private final ActionMenuPresenter owner;
    private final ContextMenuPopup popup;

    OpenMenuRunnable(ActionMenuPresenter owner, ContextMenuPopup popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void run() {
        View menuView = (View) owner.menuView;
        if (menuView != null && menuView.getWindowToken() != null && popup.tryShow()) {
            owner.overflowPopup = popup;
        }
        owner.postedOpenRunnable = null;
    }
}
