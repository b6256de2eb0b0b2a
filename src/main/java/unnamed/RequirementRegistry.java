package unnamed;

/**
 * The app's registry of account requirements: the providers of its requirements and checks, and of
 * its account interceptors, each keyed by its type, over the account stores.
 */
public final class RequirementRegistry {
  public final AccountStore accountStore;
  public final kfe requirementProviders;
  public final kfe interceptorProviders;
  public final AccountDataStore dataStore;

  public RequirementRegistry(
      AccountStore accountStore,
      kfe requirementProviders,
      kfe interceptorProviders,
      AccountDataStore dataStore) {
    this.accountStore = accountStore;
    this.requirementProviders = requirementProviders;
    this.interceptorProviders = interceptorProviders;
    this.dataStore = dataStore;
  }
}
