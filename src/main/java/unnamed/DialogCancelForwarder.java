/*
 * Forwards a cancel from a dialog to the owning DialogFragment's onCancel, passing the fragment's
 * current dialog; nothing is forwarded when the fragment has no dialog.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelForwarder implements DialogInterface.OnCancelListener {
  final DialogFragment owner;

  public DialogCancelForwarder(DialogFragment dialogOwner) {
    this.owner = dialogOwner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    DialogFragment dialogOwner = owner;
    Dialog ownerDialog = dialogOwner.getDialog();
    if (ownerDialog != null) {
      dialogOwner.onCancel(ownerDialog);
    }
  }
}
