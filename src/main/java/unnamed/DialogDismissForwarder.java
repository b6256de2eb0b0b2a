package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dismiss listener that forwards calls to the owning dialog fragment.
 */
final class DialogDismissForwarder implements DialogInterface.OnDismissListener
{
	/** The owner to forward dismiss events to. */
	final DialogFragment owner;

	/**
	 * Creates a new dismiss forwarder.
	 *
	 * @param owner the dialog owner to forward to
	 */
	public DialogDismissForwarder(DialogFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// Forwards the owner's own dialog, and only while the owner still holds one.
		Dialog ownerDialog = owner.getDialog();
		if (ownerDialog != null) {
			owner.onDismiss(ownerDialog);
		}
	}
}
