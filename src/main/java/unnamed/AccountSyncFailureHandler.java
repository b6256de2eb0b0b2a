package unnamed;

/**
 * Logs a failed account sync and then applies an update to the stored sync state.
 */
public final class AccountSyncFailureHandler implements kri {
  public final AccountInvalidator invalidator;

  public AccountSyncFailureHandler(AccountInvalidator invalidator) {
    this.invalidator = invalidator;
  }

  @Override
  public final ktv a(Object t) {
    AccountInvalidator invalidator = this.invalidator;
    AccountInvalidator.logger
        .c()
        .C((Throwable) t)
        .D("com/google/apps/tiktok/account/data/AccountInvalidator",
            "",
            81,
            "AccountInvalidator.java")
        .log("Account sync failed");

    return invalidator.syncer.taskRunner.updateData(iwk.g, kso.INSTANCE);
  }
}
