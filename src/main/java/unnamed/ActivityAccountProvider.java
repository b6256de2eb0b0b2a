package unnamed;

import android.app.Activity;

/** The account provider of one activity: the app-wide delegate, the activity and its account scope. */
public final class ActivityAccountProvider {
  public final AccountProviderDelegate delegate;
  public final Files<Activity> activity;
  public final ScopeHandle accountScope;

  public ActivityAccountProvider(AccountProviderDelegate delegate, Files<Activity> activity,
      ScopeHandle accountScope) {
    this.delegate = delegate;
    this.activity = activity;
    this.accountScope = accountScope;
  }
}
