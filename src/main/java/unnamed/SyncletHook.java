package unnamed;

/** At start, builds the synclet setup, so that its synclets are registered. */
public final class SyncletHook implements StartupHook {
  public final Provider6 syncletSetupProvider;

  public SyncletHook(Provider6 syncletSetupProvider) {
    this.syncletSetupProvider = syncletSetupProvider;
  }

  @Override
  public void run() {
    syncletSetupProvider.get();
  }
}
