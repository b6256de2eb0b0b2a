package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Code to finish an activity when we detect an invalid account. */
public final class AccountErrorFinisher {

  public final Activity activity;

  public AccountErrorFinisher(Activity activity) {
    this.activity = activity;
  }

  /**
   * Finishes the activity with a result indicating that no valid account was available.
   */
  public final void finishWithAccountError() {
    activity.setResult(
        Activity.RESULT_CANCELED,
        new Intent().putExtra("account_error", new AccountError()));
    activity.finish();
    activity.overridePendingTransition(0, 0);
  }
}
