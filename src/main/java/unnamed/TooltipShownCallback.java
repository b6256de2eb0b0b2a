package unnamed;

/** Once the shown tooltip is stored, tells the settings listeners that the settings changed. */
public final class TooltipShownCallback implements FutureCallback<Void> {
  public final SettingsStore settingsStore;

  public TooltipShownCallback(SettingsStore settingsStore) {
    this.settingsStore = settingsStore;
  }

  @Override
  public final void onSuccess(Void unused) {
    new ListenerNotifier2(settingsStore).a(unused);
  }

  @Override
  public final void onFailure(Throwable failure) {
    // SettingsStore.updateSettings already logs a failed update.
  }
}
