/*
 * Holds the store, the executor and the uzm-wrapped listener sets that the account steps read;
 * each step fetches a set through a() when it runs, not when it is built. runInterceptors is
 * shared by AccountInitializer and AccountEnabledCheck, and toAccountInfo by AccountSyncer2 and
 * AccountsAccumulator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AccountModule implements AccountScope {

  public final ProtoStore store;
  public final kty executor;
  public final uzm<Set<WipeTaskProvider>> taskProviders;
  public final uzm<Set<AccountResetListener>> enabledInterceptors;
  public final uzm<Set<AccountResetListener>> disabledInterceptors;
  public final uzm<Set<AccountInvalidationListener>> accountHandlers;
  public final uzm<Set<AccountRequestHandler>> removers;

  /**
   * In the parameters, disabledInterceptors comes last, after removers, which differs from the
   * field order, so check call sites when editing.
   */
  public AccountModule(

      ProtoStore store,
      kty executor,
      uzm<Set<WipeTaskProvider>> taskProviders,
      uzm<Set<AccountResetListener>> enabledInterceptors,
      uzm<Set<AccountInvalidationListener>> accountHandlers,
      uzm<Set<AccountRequestHandler>> removers,
      uzm<Set<AccountResetListener>> disabledInterceptors) {
    this.store = store;
    this.executor = executor;
    this.taskProviders = taskProviders;
    this.enabledInterceptors = enabledInterceptors;
    this.disabledInterceptors = disabledInterceptors;
    this.accountHandlers = accountHandlers;
    this.removers = removers;
  }

  /**
   * Runs the given account interceptors and combines the futures of those that did not throw;
   * every outcome is logged on failure.
   */
  public static ktm<?> runInterceptors(
      AccountContext accountCtx,
      Set<AccountResetListener> interceptors) {
    List<ktv<?>> transforms = new ArrayList<>(interceptors.size());
    for (AccountResetListener interceptor : interceptors) {
      ktv<?> transform;
      try {
        transform = interceptor.reset(accountCtx);
        transforms.add(transform);
      } catch (Exception e) {
        // A throwing interceptor's exception is wrapped for logging only and is not added to
        // transforms, so it does not fail the combined result.
        transform = kug.o(e);
      }
      FailureLogger2.logFailure(transform, "AccountEnabledInterceptor Failed");
    }
    return kug.w(transforms);
  }

  /** Builds an account record from the given stored account; an unknown status counts as 1. */
  public static Account2 toAccountInfo(StoredAccount storedAccount) {
    AccountId accountId = AccountId.create(storedAccount.id);
    AccountInfo info = storedAccount.info;
    // A missing info falls back to the default instance, so Account2.create gets no null info.
    AccountInfo accountInfo = info == null ? AccountInfo.DEFAULT_INSTANCE : info;
    int status = AccountStatus.forNumber(storedAccount.status);
    // Example: a status that forNumber maps to 0 becomes 1, while 2 passes through as 2.
    return Account2.create(accountId, accountInfo, status == 0 ? 1 : status);
  }
}
