/*
 * Scans the stored accounts map for the entry whose info has both the given name and account type,
 * and returns an AccountId made from that entry's id.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class AccountLookup implements kah {

  public final String accountName;
  public final String accountType;

  public AccountLookup(String accountName, String accountType) {
    this.accountName = accountName;
    this.accountType = accountType;
  }

  @Override
  public final Object a(Object message_) {
    Iterator iterator_;
    iterator_ = Collections.unmodifiableMap(((StoredAccounts) message_).accounts).values().iterator();
    while (true) {
      if (iterator_.hasNext()) {
        StoredAccount account_int2 = (StoredAccount) iterator_.next();
        AccountInfo account_info = account_int2.info;
        // An entry with no info is compared as the default instance.
        if (account_info == null) {
          account_info = AccountInfo.DEFAULT_INSTANCE;
        }
        // The name is checked first; a name match with another type keeps scanning, and the first
        // full match in map order is returned.
        if (account_info.name.equals(accountName)) {
          AccountInfo defInstCh = account_int2.info;
          if (defInstCh == null) {
            defInstCh = AccountInfo.DEFAULT_INSTANCE;
          }
          if (defInstCh.accountType.equals(accountType)) {
            return AccountId.create(account_int2.id);
          }
        }
      } else {
        // Reaching the end with no match throws InvalidAccountException naming only the account
        // name.
        String name = accountName;
        // Capacity is the name length plus 24, the length of the fixed prefix.
        StringBuilder messageSb = new StringBuilder(name.length() + 24);
        messageSb.append("No account is found for ");
        messageSb.append(name);
        String messageStr = messageSb.toString();
        throw new InvalidAccountException(messageStr);
      }
    }
  }
}
