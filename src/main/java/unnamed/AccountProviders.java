/*
 * Keeps the given map reference itself, so later changes to that map show through providers.
 */
package unnamed;

import java.util.Map;

/**
 * Holds {@link AccountProvider}s by key.
 */
public final class AccountProviders {

  public final Map<String, AccountProvider> providers;

  public AccountProviders(Map<String, AccountProvider> providers) {
    this.providers = providers;
  }
}
