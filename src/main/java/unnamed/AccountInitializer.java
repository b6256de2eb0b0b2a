/*
 * Runs the disabled interceptors for the account context through AccountModule.runInterceptors and
 * attaches an AccountEnabledCheck for the same component and context, wrapped by TracePropagation.
 */
package unnamed;

import java.util.Set;

/** Runs the disabled-interceptor set for the account, then {@link AccountEnabledCheck}. */
public final class AccountInitializer implements kri {
  public final AccountModule component;
  public final AccountContext request;

  public AccountInitializer(AccountModule component, AccountContext request) {
    this.component = component;
    this.request = request;
  }

  @Override
  public final ktv a(Object lf_) {

    // The input lf_ is not read; the disabled set is fetched from the component on every call.
    Set interceptorsCh = component.disabledInterceptors.a();
    AccountContext requestCh = request;
    AccountModule componentCh = component;
    return
        AccountModule.runInterceptors(requestCh, interceptorsCh)
            .b(
                TracePropagation.propagateAsyncCallable(
                    new AccountEnabledCheck(componentCh, requestCh)),
                kso.INSTANCE);
  }
}
