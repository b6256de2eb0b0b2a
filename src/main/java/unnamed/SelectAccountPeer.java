package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

/**
 * Peer for {@link SelectAccountActivity}, the modal account selector: it holds the activity and the
 * registry of proto extensions with which the activity reads its options.
 */
public final class SelectAccountPeer {

  public final SelectAccountActivity activity;

  public final AccountStore dependencies;

  public SelectAccountPeer(SelectAccountActivity activity, AccountStore dependencies) {
    this.activity = activity;
    this.dependencies = dependencies;
  }
}
