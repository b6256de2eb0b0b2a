package unnamed;

/** Hands the account syncer a directory wiper, which wipes the data of an account that is logged out. */
public final class WipeTaskProvider {
  public final DirectoryWiperScheduler scheduler;

  public WipeTaskProvider(DirectoryWiperScheduler scheduler) {
    this.scheduler = scheduler;
  }
}
