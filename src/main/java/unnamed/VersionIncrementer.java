/*
 * Async step that reads the current LensSettings and computes the next version number. It writes a
 * settings message holding only that version through SettingsStore.updateSettings and returns the
 * write's future.
 */
package unnamed;

/** Returns a function that increments the version number of the settings. */
public final class VersionIncrementer implements kri {
  public final SettingsStore store;

  public VersionIncrementer(SettingsStore store) {
    this.store = store;
  }

  @Override
  public final ktv a(Object o) {
    SettingsStore store = this.store;
    LensSettings input = (LensSettings) o;
    SettingsVersion version = input.version;
    // Settings with no version count as version 0, so the first run writes 1; a stored 3 becomes
    // 4.
    if (version == null) {
      version = SettingsVersion.DEFAULT_INSTANCE;
    }
    int newVersion = version.version + 1;
    // The new message starts from LensSettings.DEFAULT_INSTANCE, not from input, so only the
    // version field is set.
    lhk messageBuilder2 = LensSettings.DEFAULT_INSTANCE.m();
    lhk messageBuilder22 = SettingsVersion.DEFAULT_INSTANCE.m();
    if (messageBuilder22.c) {
      messageBuilder22.p();
      messageBuilder22.c = false;
    }

    SettingsVersion vMessage = (SettingsVersion) messageBuilder22.b;
    vMessage.version = newVersion;
    SettingsVersion vMessage2 = (SettingsVersion) messageBuilder22.k();
    if (messageBuilder2.c) {
      messageBuilder2.p();
      messageBuilder2.c = false;
    }
    LensSettings sMessage = (LensSettings) messageBuilder2.b;
    vMessage2.getClass();
    sMessage.version = vMessage2;
    return store.updateSettings((LensSettings) messageBuilder2.k());
  }
}
