package unnamed;

/** Returns a function that calls all listeners on change. */
public final class ListenerNotifier2 implements kah {
  public final SettingsStore store;

  public ListenerNotifier2(SettingsStore store) {
    this.store = store;
  }

  /** Calls this object's listeners. */
  @Override
  public final Object a(Object o) {
    SettingsStore settingsStore = this.store;
    Void unused = (Void) o;
    for (SettingsListener settingsListener : settingsStore.listeners.a()) {
      settingsListener.onChanged();
    }
    return null;
  }
}
