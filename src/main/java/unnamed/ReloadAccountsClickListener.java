package unnamed;

import android.view.View;

/** Loads the accounts again after a failure, showing progress meanwhile. */
public final class ReloadAccountsClickListener implements View.OnClickListener {
  public final DataCallbacks callbacks;

  public ReloadAccountsClickListener(DataCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void onClick(View view) {
    callbacks.peer.updateViewState(1);
    callbacks.peer.loadAccounts();
  }
}
