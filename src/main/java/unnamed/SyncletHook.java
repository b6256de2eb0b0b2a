package unnamed;

/** At start, builds the synclet setup and has its sync manager schedule the synclets. */
public final class SyncletHook implements StartupHook {
  public final Provider6 syncletSetupProvider;

  public SyncletHook(Provider6 syncletSetupProvider) {
    this.syncletSetupProvider = syncletSetupProvider;
  }

  @Override
  public void run() {
    ((SyncletSetup) syncletSetupProvider.get()).syncManager.schedule();
  }
}
