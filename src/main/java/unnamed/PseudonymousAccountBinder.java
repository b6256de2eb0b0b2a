/*
 * Builds a text row with a fixed label; on each bind its click, wrapped by the peer's trace
 * handler, sends an AccountSelectedEvent for the bound account from the clicked view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The row that uses the app without an account: a tap selects the pseudonymous account. */
public final class PseudonymousAccountBinder implements ItemViewBinder<Account2, View> {
  public final SelectAccountFragmentPeer peer;

  public PseudonymousAccountBinder(SelectAccountFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public View createView(ViewGroup parent) {
    TextView row = new TextView(parent.getContext());
    row.setText(R.string.select_account_without_account);
    return row;
  }

  @Override
  public void bind(View view, Account2 account) {
    // Each bind replaces the row's listener, so a reused row sends only the account it was last
    // bound to.
    view.setOnClickListener(
        peer.traceHandler.wrapOnClickListener(
            clicked -> Objects2.sendEvent(AccountSelectedEvent.of(account), clicked),
            "Select pseudonymous account"));
  }
}
