package unnamed;

/** Chooses the activity's account when no selection source is bound, over the activity's host. */
public final class DefaultAccountSelector implements AccountSelector {
  public final ActivityHost host;

  public DefaultAccountSelector(ActivityHost host) {
    this.host = host;
  }
}
