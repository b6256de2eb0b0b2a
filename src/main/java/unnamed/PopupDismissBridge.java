/*
 * Dismiss listener that forwards each popup dismissal to its MenuPopupHelper's onDismiss.
 */
package unnamed;

import android.widget.PopupWindow;

final class PopupDismissBridge implements PopupWindow.OnDismissListener {
  final MenuPopupHelper owner;

  public PopupDismissBridge(MenuPopupHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss() {
    owner.onDismiss();
  }
}
