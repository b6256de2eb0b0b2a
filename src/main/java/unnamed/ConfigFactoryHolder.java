package unnamed;

/** Hands the camera session's config factory on, as ComponentFactory binds it. */
public final class ConfigFactoryHolder {
  public final ConfigFactory configFactory;

  public ConfigFactoryHolder(ConfigFactory configFactory) {
    this.configFactory = configFactory;
  }
}
