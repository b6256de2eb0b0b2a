package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The select-account fragment's handler of an AccountSelectedEvent (a tapped account row, or an
 * added account found in the list): the activity finishes with RESULT_OK and the chosen
 * account's id under "account_id", as a new account returns under "new_account_id".
 */
final class AccountSelectedHandler implements ComponentFactory3<AccountSelectedEvent> {
  private final SelectAccountFragmentPeer peer;

  AccountSelectedHandler(SelectAccountFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public ClickBehavior create(AccountSelectedEvent event) {
    Activity activity = peer.activityFinisher.activity;
    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("account_id", event.getAccount().id.id));
    activity.finish();
    activity.overridePendingTransition(0, 0);
    return ClickBehavior.FIRST;
  }
}
