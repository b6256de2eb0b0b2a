package unnamed;

/** Chooses the activity's account from the bound selection source, over the activity's host. */
public final class IntentAccountSelector implements AccountSelector {
  public final AccountSelectionSource selectionSource;
  public final ActivityHost host;

  public IntentAccountSelector(AccountSelectionSource selectionSource, ActivityHost host) {
    this.selectionSource = selectionSource;
    this.host = host;
  }
}
