package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The action row under the accounts: SHOW_MORE shows the accounts that were left out and offers to
 * add one; ADD_ACCOUNT adds an account through the Google account provider, whose outcome
 * addAccountCallbacks shows.
 */
public final class ActionItemBinder implements ItemViewBinder<Object, View> {
  public final SelectAccountFragmentPeer peer;

  public ActionItemBinder(SelectAccountFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public View createView(ViewGroup parent) {
    return new TextView(parent.getContext());
  }

  @Override
  public void bind(View view, Object item) {
    TextView row = (TextView) view;
    if (item == AccountListItem.SHOW_MORE) {
      row.setText(R.string.select_account_show_more);
      row.setOnClickListener(
          peer.traceHandler.wrapOnClickListener(clicked -> showAllAccounts(), "Show more accounts"));
    } else {
      row.setText(R.string.select_account_add_account);
      row.setOnClickListener(
          peer.traceHandler.wrapOnClickListener(clicked -> addAccount(), "Add account"));
    }
  }

  private void showAllAccounts() {
    peer.showAllAccounts = true;
    peer.otherAccounts.c(true);
    peer.pseudonymousItems.c(true);
    peer.actionItems.a(AccountListItem.ADD_ACCOUNT);
  }

  private void addAccount() {
    AccountProvider google = peer.accountsByType.providers.get("google");
    if (google != null) {
      peer.callbackRegistry.listen(FutureResult.of(google.getName()), peer.addAccountCallbacks);
    }
  }
}
