package unnamed;

/** What the account scope of an activity hands out: its account provider and the account info. */
public interface ScopeEntryPoints$AccountScope {
  AccountProvider getAccountProvider();

  AccountProviderEntryPoint createAccountProvider();

  Files<AccountInfo> getAccountInfo();
}
