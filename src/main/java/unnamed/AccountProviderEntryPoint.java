package unnamed;

import android.app.Activity;

/** Where an activity's account provider is reached: the activity, the provider and the scope. */
public final class AccountProviderEntryPoint {
  public final Files<Activity> activity;
  public final ActivityAccountProvider provider;
  public final ScopeHandle accountScope;

  public AccountProviderEntryPoint(Files<Activity> activity, ActivityAccountProvider provider,
      ScopeHandle accountScope) {
    this.activity = activity;
    this.provider = provider;
    this.accountScope = accountScope;
  }
}
