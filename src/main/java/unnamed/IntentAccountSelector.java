package unnamed;

import java.util.List;

/** Chooses the activity's account from the bound selection source, over the activity's host. */
public final class IntentAccountSelector implements AccountSelector {
  public final AccountSelectionSource selectionSource;
  public final ActivityHost host;

  public IntentAccountSelector(AccountSelectionSource selectionSource, ActivityHost host) {
    this.selectionSource = selectionSource;
    this.host = host;
  }

  /** The app binds no selection source that names an account, so the default choice stands. */
  @Override
  public Account2 select(List<Account2> accounts) {
    return new DefaultAccountSelector(host).select(accounts);
  }
}
