package unnamed;

/** Wipes the data directory of the account that it is handed, on the scheduler's executor. */
public final class DirectoryWiperAccountListener implements AccountRequestHandler {
  public final DirectoryWiperScheduler scheduler;

  public DirectoryWiperAccountListener(DirectoryWiperScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public ktv<?> syncAccount(AccountContext account) {
    return scheduler.executor.submit(new DirectoryWipeTask(scheduler, account.id));
  }
}
