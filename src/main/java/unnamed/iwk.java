package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Functions over the stored accounts proto, handed to the account store's futures. {@code l} lists
 * every stored account as an account record, in the stored order.
 */
public final class iwk implements kah<StoredAccounts, List<Account2>> {
  public static final iwk l = new iwk();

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
