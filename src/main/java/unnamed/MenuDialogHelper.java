/*
 * Connects a menu to a dialog list: the dialog's taps and keys are passed to the menu, the menu
 * closing dismisses the dialog, and the dismissal tells the list presenter that the menu closed.
 * presenter must be set before the dialog shows, since onClick and onDismiss read it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Shows a submenu as a dialog list: a tap runs the item, back closes the menu, closing the menu dismisses the dialog. */
final class MenuDialogHelper implements DialogInterface.OnClickListener, DialogInterface.OnKeyListener,
        DialogInterface.OnDismissListener, MenuCallback2 {
    final MenuBuilder menu;
    ListMenuPresenter presenter;
    AlertDialog dialog;

    MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position in the presenter's adapter; flags 0 let a plain item
        // close the menu.
        menu.performItemAction(presenter.adapter.getItem(which), null, 0);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only a completed back press closes; its key down, like every other key, goes to the
        // menu's shortcuts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            menu.close(true);
            dialog.dismiss();
            return true;
        }
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.onCloseMenu(menu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing all menus, or this menu itself, dismisses the dialog; another menu closing alone
        // leaves it open.
        if ((allMenusAreClosing || menu == this.menu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Never takes a submenu, so the menu's other presenters are left to open it.
        return false;
    }
}
