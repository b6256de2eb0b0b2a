/*
 * Reads and writes LensSettings in a ProtoStore. Every write here goes through updateSettings,
 * which submits a SettingsUpdater carrying a partial message, passes the future to
 * dataHandler.notifyChanged and logs failures. setStatus, markTooltipShown, DateStringStore and
 * VersionIncrementer each build a message holding only the fields they change.
 */
package unnamed;

import java.util.Set;

/** Facade that clients use to get or update the settings. */
public final class SettingsStore {

  public final ucw<Set<SettingsListener>> listeners;
  public final ExecutorHelper clock;
  private final MainThreadExecutor dataHandler;

  public final ProtoStore dataStore;

  public SettingsStore(
      ucw<Set<SettingsListener>> listeners,
      ExecutorHelper clock,
      MainThreadExecutor dataHandler,
      ProtoStore dataStore,
      byte[] b,
      byte[] b2) {
    this.listeners = listeners;
    this.clock = clock;
    this.dataHandler = dataHandler;
    this.dataStore = dataStore;
  }

  public final ktv<LensSettings> getSettings() {
    return this.dataStore.getData();
  }

  public final ktv<Void> updateSettings(LensSettings update) {
    ProtoStore dataStore = this.dataStore;
    ktv<Void> updateFuture = dataStore.submit(new SettingsUpdater(update), kso.INSTANCE);
    // notifyChanged receives the future with the label "LensSettings" before the failure logger
    // attaches. The same future is returned so callers can wait for the write.
    this.dataHandler.notifyChanged(updateFuture, "LensSettings");
    FailureLogger2.b(updateFuture, "Could not update settings");
    return updateFuture;
  }

  public final void setStatus(int status) {
    lhk lMessageBuilder2 = LensSettings.DEFAULT_INSTANCE.m();
    if (lMessageBuilder2.c) {
      lMessageBuilder2.p();
      lMessageBuilder2.c = false;
    }
    LensSettings lSettings = (LensSettings) lMessageBuilder2.b;
    lSettings.status = status;
    updateSettings((LensSettings) lMessageBuilder2.k());
  }

  /** Records that the language tooltip was shown, with today's date, so it is shown only once. */
  public final ktv<Void> markTooltipShown() {
    lhk dateBuilder = DateValue.DEFAULT_INSTANCE.m();
    ((DateValue) dateBuilder.b).date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    lhk settingsBuilder = LensSettings.DEFAULT_INSTANCE.m();
    ((LensSettings) settingsBuilder.b).tooltipState = (DateValue) dateBuilder.k();
    return updateSettings((LensSettings) settingsBuilder.k());
  }
}
