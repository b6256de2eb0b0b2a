/*
 * Takes a kfe map of AccountId to StoredAccount and, for each entry, calls every
 * AccountInvalidationListener with that account's context. It then attaches an
 * AccountInterceptorRunner on the component executor, which runs the removers and appends their
 * futures to the same list. All per-account futures are combined into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountsAccumulator implements kri {

  public final AccountModule component;

  public AccountsAccumulator(AccountModule component) {
    this.component = component;
  }

  @Override
  public final ktv a(Object accountInformation) {
    kfe mapComponent = (kfe) accountInformation;
    List futures = new ArrayList<>();

    for (Iterator accountIterator = mapComponent.entrySet().iterator();
        accountIterator.hasNext();
    ) {
      Map.Entry accountEntry = (Map.Entry) accountIterator.next();
      AccountModule componentCh = component;
      AccountContext ctxCh =
          AccountContext.of(
              (AccountId) accountEntry.getKey(),
              AccountModule.toAccountInfo((StoredAccount) accountEntry.getValue()).info);

      // The handler set is fetched once for each account entry.
      Set<AccountInvalidationListener> handlers = componentCh.accountHandlers.a();
      List handlerFutures = new ArrayList<>(handlers.size());
      for (AccountInvalidationListener handler : handlers) {
        try {
          handlerFutures.add(handler.invalidate(ctxCh));
        } catch (Exception e) {
          // A throwing handler adds a failed entry, and the other handlers still run.
          handlerFutures.add(kug.o(e));
        }
      }

      // handlerFutures is passed to kug.w and also to the runner, which later appends remover
      // results to it, so both share that list.
      futures.add(
          kug.w(handlerFutures)
              .b(
                  TracePropagation.propagateAsyncCallable(
                      new AccountInterceptorRunner(componentCh, handlerFutures, ctxCh)),
                  componentCh.executor));
    }

    return kug.y(futures).a(krk.a(null), kso.INSTANCE);
  }
}
