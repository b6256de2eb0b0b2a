package unnamed;

/** Supplies the row of an account, from its loader; it keeps what it is built with. */
public final class AccountRowSupplier {
  public final LoaderProvider<?> loaderProvider;
  public final AccountId accountId;

  public AccountRowSupplier(LoaderProvider<?> loaderProvider, AccountId accountId) {
    this.loaderProvider = loaderProvider;
    this.accountId = accountId;
  }
}
