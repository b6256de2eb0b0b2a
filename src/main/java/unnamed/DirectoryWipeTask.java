package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Wipes the data directory of one account (files/accounts/ID under the app's files directory), on
 * the scheduler's executor, when the account is no longer logged in.
 */
public final class DirectoryWipeTask implements Callable<Void> {
  public final DirectoryWiperScheduler scheduler;
  public final AccountId accountId;

  public DirectoryWipeTask(DirectoryWiperScheduler scheduler, AccountId accountId) {
    this.scheduler = scheduler;
    this.accountId = accountId;
  }

  @Override
  public Void call() throws Exception {
    File accounts = new File(scheduler.handler.context.getFilesDir(), "accounts");
    return new DirectoryWiper(new File(accounts, String.valueOf(accountId.id))).call();
  }
}
