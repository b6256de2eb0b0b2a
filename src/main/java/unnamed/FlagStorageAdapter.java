package unnamed;

/** Hands an account's flag store the stores of that account; it keeps what it is built with. */
public final class FlagStorageAdapter {
  public final AccountStoreParams storeParams;

  public FlagStorageAdapter(AccountStoreParams storeParams, Object unused) {
    this.storeParams = storeParams;
  }
}
