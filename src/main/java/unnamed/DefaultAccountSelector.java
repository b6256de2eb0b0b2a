package unnamed;

import java.util.List;

/**
 * Stand-in for the sign-in service's account choice, which is not rebuilt: chooses the activity's
 * account when no selection source is bound, over the activity's host.
 */
public final class DefaultAccountSelector implements AccountSelector {
  public final ActivityHost host;

  public DefaultAccountSelector(ActivityHost host) {
    this.host = host;
  }

  /**
   * The pseudonymous account, which the app's start stores for using the app without an account
   * (sign-in is a service that is not rebuilt here); null while none is stored.
   */
  @Override
  public Account2 select(List<Account2> accounts) {
    for (Account2 account : accounts) {
      if ("pseudonymous".equals(account.info.accountType)) {
        return account;
      }
    }
    return null;
  }
}
