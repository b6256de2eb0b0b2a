/*
 * Builds and fills the rows of the account list. createView lays out a vertical AccountView with
 * an avatar, a name and a detail view under fixed ids. bind looks those views up by id, shows the
 * account's name and e-mail, and sets a traced click listener that sends an AccountSelectedEvent
 * from the row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.apps.tiktok.account.ui.modalselector.AccountView;

/**
 * The row of an account in the account list: its name above its e-mail address; a tap selects the
 * account (an AccountSelectedEvent sent from the row).
 */
public final class AccountViewBinder implements ItemViewBinder<Account2, AccountView> {
  public final SelectAccountFragmentPeer peer;

  public AccountViewBinder(SelectAccountFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public AccountView createView(ViewGroup parent) {
    AccountView row = new AccountView(parent.getContext(), null);
    row.setOrientation(LinearLayout.VERTICAL);
    ImageView avatar = new ImageView(parent.getContext());
    avatar.setId(R.id.account_avatar);
    row.addView(avatar);
    TextView name = new TextView(parent.getContext());
    name.setId(R.id.account_name);
    row.addView(name);
    TextView detail = new TextView(parent.getContext());
    detail.setId(R.id.account_detail);
    row.addView(detail);
    return row;
  }

  @Override
  public void bind(AccountView view, Account2 account) {
    // An empty display name falls back to the account's name: a display name of "" shows info.name
    // instead.
    AccountInfo info = account.info;
    ((TextView) view.findViewById(R.id.account_name))
        .setText(info.displayName.isEmpty() ? info.name : info.displayName);
    ((TextView) view.findViewById(R.id.account_detail)).setText(info.email);
    // The listener is set anew on each bind, so a row that is bound again always selects the
    // account it was last bound to. "Select account" labels the traced click.
    view.setOnClickListener(
        peer.traceHandler.wrapOnClickListener(
            clicked -> Objects2.sendEvent(AccountSelectedEvent.of(account), clicked), "Select account"));
  }
}
