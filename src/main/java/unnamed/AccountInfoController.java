package unnamed;

import android.app.Activity;

/**
 * The lens screen's account for one activity: the activity and the account it runs under (absent
 * when the app runs signed out). The lens activity scope makes a new one on each request; the lens
 * controller and the translate recommendation are handed one.
 */
public final class AccountInfoController {
  public final Activity activity;
  public final Files<?> account;

  public AccountInfoController(Activity activity, Files<?> account) {
    this.activity = activity;
    this.account = account;
  }
}
