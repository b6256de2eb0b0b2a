/*
 * Applies one of four functions to a StoredAccounts proto, chosen by the constructor used. Mode 0
 * returns the account's Account2 record, mode 1 returns a new AccountEntry with default info
 * without reading the input, mode 2 returns whether the status is 2, and mode 3 rebuilds the proto
 * with the account's status set to 1. A missing id fails modes 0 and 2 with
 * InvalidAccountException through findAccount.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AccountTask implements kah {
  // Selects the transformation applied by a(); set by the constructor overload.
  private int mode = 0;

  public final AccountId account;

  public AccountTask(AccountId account) {
    this.account = account;
  }

  /**
   * The marker arrays are never read; the overload chosen sets mode, so callers pass a typed null,
   * such as (short[]) null for mode 3.
   */
  public AccountTask(AccountId account, byte[] marker) {
    mode = 1;
    this.account = account;
  }

  public AccountTask(AccountId account, char[] marker) {
    mode = 2;
    this.account = account;
  }

  public AccountTask(AccountId account, short[] marker) {
    mode = 3;
    this.account = account;
  }

  @Override
  public final Object a(Object messageIn) {
    switch (mode) {
      case 0:
        return AccountProtoUtil.toAccountInfo(AccountProtoUtil.findAccount((StoredAccounts) messageIn, account));
      case 1:
        return new AccountEntry(account, AccountInfo.DEFAULT_INSTANCE, null, null);
      case 2:
        int array_val_round = AccountStatus.forNumber(AccountProtoUtil.findAccount((StoredAccounts) messageIn, account).status);
        // Example: status 2 gives true; 0 or any other status gives false.
        return array_val_round == 0 || array_val_round != 2 ? false : true;
      default:
        StoredAccounts message = (StoredAccounts) messageIn;
        lhk messageBuilder = (lhk) message.I(5);
        messageBuilder.t(message);
        Map accounts = Collections.unmodifiableMap(((StoredAccounts) messageBuilder.b).accounts);
        Integer key = account.id;
        // Unlike findAccount, a missing id here throws IllegalArgumentException unwrapped.
        if (!accounts.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        StoredAccount current = (StoredAccount) accounts.get(key);
        lhk messageBuilderCh = (lhk) current.I(5);
        messageBuilderCh.t(current);
        if (messageBuilderCh.c) {
          messageBuilderCh.p();
          messageBuilderCh.c = false;
        }
        StoredAccount messageBuilCh = (StoredAccount) messageBuilderCh.b;
        StoredAccount msgBuildDefCh = StoredAccount.DEFAULT_INSTANCE;
        // Bit 4 is set together with the status, as in AccountMapBuilder.
        messageBuilCh.status = 1;
        messageBuilCh.bitField |= 4;
        StoredAccount updated = (StoredAccount) messageBuilderCh.k();
        // The updated entry goes back under the same id.
        messageBuilder.N(account.id, updated);
        return (StoredAccounts) messageBuilder.k();
    }
  }
}
