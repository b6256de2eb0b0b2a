package unnamed;

/** Returns a function that updates {@link LensSettings} proto with the given update. */
public final class SettingsUpdater implements kah {
  public final LensSettings update;

  public SettingsUpdater(LensSettings update) {
    this.update = update;
  }

  @Override
  public final Object a(Object o) {
    LensSettings update = this.update;
    lhq lensSettings = (LensSettings) o;
    lhk messageBuilder2 = (lhk) lensSettings.I(5);
    messageBuilder2.t(lensSettings);
    messageBuilder2.t(update);
    return (LensSettings) messageBuilder2.k();
  }
}
