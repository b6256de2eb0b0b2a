/*
 * Dialog button listener that ends account selection by having the peer's finisher finish with an
 * account error.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
	public final SelectAccountFragmentPeer peer;

	public CancelClickListener(SelectAccountFragmentPeer peer) 
	{
		this.peer = peer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		peer.activityFinisher.finishWithAccountError();
	}

}
