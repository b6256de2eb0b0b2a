/*
 * Loads LensSettings from the ProtoStore inside a trace scope named "Load ProtoDataSource". The
 * pending future is attached to that trace and returned in a DataResult through ksh.f.
 */
package unnamed;

/** Loads the settings from the proto data store. */
public final class SettingsReader implements Provider2 {
  public final ProtoStore dataStore;

  public SettingsReader(ProtoStore dataStore) {
    this.dataStore = dataStore;
  }

  @Override
  public final DataResult get() {
    ProtoStore dataStore = this.dataStore;
    try (TraceScope trace = TraceContext.n("Load ProtoDataSource")) {
      ktv listenableSettings = dataStore.getData();
      trace.attach(listenableSettings);
      return DataResult.of(ksh.f(listenableSettings));
    }
  }
}
