package unnamed;

import java.util.Map;

/**
 * The flag stores of an account with the scope of each flag package: the UI-user store and the
 * user store, and how the registry is configured.
 */
public final class FlagSyncerRegistry {
  public final Map<String, FlagScope> scopes;
  public final SyncerRegistryConfig config;
  public final FlagStore uiUserStore;
  public final FlagStore userStore;

  public FlagSyncerRegistry(Map<String, FlagScope> scopes, SyncerRegistryConfig config, FlagStore uiUserStore,
      FlagStore userStore) {
    this.scopes = scopes;
    this.config = config;
    this.uiUserStore = uiUserStore;
    this.userStore = userStore;
  }
}
