package unnamed;

/** Loads the settings from the proto data store. */
public final class SettingsReader implements Provider2 {
  public final icd dataStore;

  public SettingsReader(icd dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public final DataResult get() {
    icd dataStore = this.dataStore;
    try (TraceScope trace = TraceContext.n("Load ProtoDataSource")) {
      ktv listenableSettings = dataStore.b();
      trace.attach(listenableSettings);
      return DataResult.of(ksh.f(listenableSettings));
    }
  }
}
