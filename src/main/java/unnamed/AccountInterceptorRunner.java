/*
 * Calls syncAccount on each remover for one account context, appends those results to the futures
 * list it was given, and combines that whole list into one future.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AccountInterceptorRunner implements krh {
  public final AccountModule component;
  public final List futures;
  public final AccountContext accountInfo;

  public AccountInterceptorRunner(
      AccountModule component, List futures, AccountContext accountInfo) {
    this.component = component;
    this.futures = futures;
    this.accountInfo = accountInfo;
  }

  @Override
  public final ktv a() {
    Set<AccountRequestHandler> removerSet = component.removers.a();
    List results = new ArrayList<>(removerSet.size());
    for (AccountRequestHandler remover : removerSet) {
      try {
        results.add(remover.syncAccount(accountInfo));
      } catch (Exception e) {
        // A remover that throws adds its exception through kug.o instead of leaving the loop, so
        // later removers still run.
        results.add(kug.o(e));
      }
    }
    // This changes the list passed in, the same list AccountsAccumulator also handed to kug.w.
    futures.addAll(results);
    return kug.y(futures).a(krk.a(null), kso.INSTANCE);
  }
}
