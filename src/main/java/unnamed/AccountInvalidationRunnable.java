/*
 * Runs account invalidation as an action or startup hook. The caller gets nothing back, so a
 * failed future is only reported through FailureLogger2 with a fixed message.
 */
package unnamed;

/**
 * Invalidates the accounts and logs a failure.
 */
public final class AccountInvalidationRunnable implements Action, StartupHook {

  public final AccountInvalidator invalidator;

  public AccountInvalidationRunnable(AccountInvalidator invalidator) {
    this.invalidator = invalidator;
  }

  @Override
  public final void run() {
    FailureLogger2.logOnFailure(invalidator.invalidateAccounts(), "Failed account invalidation.");
  }
}
