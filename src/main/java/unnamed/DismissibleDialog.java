package unnamed;

import android.content.DialogInterface;

/** A dialog with the listener that is told when it is dismissed. */
final class DismissibleDialog {
  final DialogInterface dialog;
  final DialogInterface.OnDismissListener dismissListener;

  public DismissibleDialog(DialogInterface dialog, DialogInterface.OnDismissListener dismissListener) {
    this.dialog = dialog;
    this.dismissListener = dismissListener;
  }
}
