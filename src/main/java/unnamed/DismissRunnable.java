/*
 * Forwards a dismissal to the dialog's dismiss listener, handing it the dialog object held in the
 * wrapper.
 */
package unnamed;

final class DismissRunnable implements Runnable {
  final DismissibleDialog dialog;

  public DismissRunnable(DismissibleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    DismissibleDialog dialog = this.dialog;
    dialog.dismissListener.onDismiss(dialog.dialog);
  }
}
