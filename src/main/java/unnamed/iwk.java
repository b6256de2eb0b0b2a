package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Functions over the stored accounts proto, handed to the account store's futures. {@code l} lists
 * every stored account as an account record, in the stored order; {@code g} resets the sync state.
 */
public final class iwk implements kah<StoredAccounts, List<Account2>> {
  public static final iwk l = new iwk();

  /** What a failed sync leaves of the sync state: none, as if no sync had run. */
  public static final kah<SyncState, SyncState> g = state -> SyncState.DEFAULT_INSTANCE;

  /** Hands the stored account record on as it is: the store's lookup has already checked the id. */
  public static final kah<Account2, Account2> f = account -> account;

  private iwk() {}

  @Override
  public final List<Account2> a(StoredAccounts stored) {
    List<Account2> accounts = new ArrayList<>();
    for (StoredAccount account : stored.accounts.values()) {
      accounts.add(AccountProtoUtil.toAccountInfo(account));
    }
    return accounts;
  }
}
