package unnamed;

/** Loads the settings from the proto data store. */
public final class SettingsReader implements jdg {
  public final icd dataStore;

  public SettingsReader(icd dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public final jdf a() {
    icd dataStore = this.dataStore;
    try (TraceScope trace = TraceContext.n("Load ProtoDataSource")) {
      ktv listenableSettings = dataStore.b();
      trace.a(listenableSettings);
      return jdf.a(ksh.f(listenableSettings));
    }
  }
}
