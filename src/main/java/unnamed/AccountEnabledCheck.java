/*
 * Reads the enabled interceptor set each time a() runs and hands it, with the account context, to
 * AccountModule.runInterceptors; AccountInitializer creates this step.
 */
package unnamed;

import java.util.Set;

public final class AccountEnabledCheck implements krh {
  public final AccountModule component;
  public final AccountContext request;

  public AccountEnabledCheck(AccountModule component, AccountContext request) {
    this.component = component;
    this.request = request;
  }

  @Override
  public final ktv a() {
    Set enabledInterceptors = component.enabledInterceptors.a();
    return AccountModule.runInterceptors(request, enabledInterceptors)
        .a(PlaceholderCallable.INT_ARRAY_2D, kso.INSTANCE);
  }
}
