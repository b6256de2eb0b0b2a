package unnamed;

/** The settings module of an account: built by LensComponent, it keeps the component it is built with. */
public final class LensSettingsModule {
  public final LensComponent component;

  public LensSettingsModule(LensComponent component) {
    this.component = component;
  }
}
