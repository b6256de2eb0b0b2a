package unnamed;

/** Hands an account's flag store the flag service client and the account; it keeps what it is built with. */
public final class AccountFlagSourceBinding {
  public final HdrEngine flagSource;
  public final AccountId accountId;

  public AccountFlagSourceBinding(HdrEngine flagSource, AccountId accountId, Object unused) {
    this.flagSource = flagSource;
    this.accountId = accountId;
  }
}
