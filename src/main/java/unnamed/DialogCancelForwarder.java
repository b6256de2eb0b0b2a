package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelForwarder implements DialogInterface.OnCancelListener {
  final em owner;

  public DialogCancelForwarder(em dialogOwner) {
    this.owner = dialogOwner;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    em dialogOwner = owner;
    Dialog ownerDialog = dialogOwner.d;
    // Does nothing while the owner holds no dialog. Forwards the owner's own dialog, not the
    // argument.
    if (ownerDialog != null) {
      dialogOwner.onCancel(ownerDialog);
    }
  }
}
