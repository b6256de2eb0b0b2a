/*
 * Only stores the given kao and adds no logic around the AccountDataStore.
 */
package unnamed;

/** Holds the {@link AccountDataStore}. */
public final class AccountStoreHolder {
  public final kao<AccountDataStore> accountStore;

  public AccountStoreHolder(kao<AccountDataStore> accountStore) {
    this.accountStore = accountStore;
  }
}
