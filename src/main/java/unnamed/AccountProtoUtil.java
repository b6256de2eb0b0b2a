package unnamed;

import java.util.Map;

/** Helpers for reading accounts from the stored accounts proto. */
public final class AccountProtoUtil {
  public final ProtoStore store;
  public final kty executor;

  public AccountProtoUtil(
      ProtoStore store,
      kty executor) {
    this.store = store;
    this.executor = executor;
  }

  /** Returns the account, or throws InvalidAccountException if no account is found. */
  static StoredAccount findAccount(StoredAccounts message_, AccountId account) {
    try {
      Map accounts = message_.accounts;
      Integer key = account.id;
      // The IllegalArgumentException is caught and wrapped, so callers only ever see
      // InvalidAccountException for an unknown id.
      if (!accounts.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return (StoredAccount) accounts.get(key);
    } catch (IllegalArgumentException e) {
      throw new InvalidAccountException(e);
    }
  }

  /** Builds an account record from the given stored account; an unknown status counts as 1. */
  public static Account2 toAccountInfo(StoredAccount loggedInAccount) {
    AccountId accountId = AccountId.create(loggedInAccount.id);
    int status = AccountStatus.forNumber(loggedInAccount.status);
    // A null info becomes the default instance. When forNumber gives 0, the record gets status 1.
    return Account2.create(
        accountId,
        loggedInAccount.info == null
            ? AccountInfo.DEFAULT_INSTANCE : loggedInAccount.info,
        status == 0 ? 1 : status);
  }
}
