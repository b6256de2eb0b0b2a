package unnamed;

/** The app-wide account requirement, shared by all activities; it reads the app's account store. */
public final class DefaultAccountRequirement implements AccountRequirement {
  public final AccountStore accountStore;

  public DefaultAccountRequirement(AccountStore accountStore) {
    this.accountStore = accountStore;
  }
}
