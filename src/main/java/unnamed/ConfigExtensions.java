package unnamed;

/** The extension of a logged event (EventInfo) that names the config which handles it (ConfigRouter). */
public final class ConfigExtensions {
  public static final lhc configExtension = lhq.K(EventInfo.DEFAULT_INSTANCE, ConfigKey.DEFAULT_INSTANCE, ConfigKey.DEFAULT_INSTANCE, 100000001, lkl.MESSAGE);

  private ConfigExtensions() {
  }
}
