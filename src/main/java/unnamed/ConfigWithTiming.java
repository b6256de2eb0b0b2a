package unnamed;

/**
 * Class containing associated {@link SetupMetadata} with a single configure event.
 */
final class ConfigWithTiming {

  public final ConfigTransition configuration;

  public final SetupMetadata timing;

  private ConfigWithTiming(ConfigTransition configuration, SetupMetadata timing) {
    this.configuration = configuration;
    this.timing = timing;
  }

  /**
   * Parameter for ConfiguringSetupState.onEnter. The timing becomes the metadata of its
   * SetupState.
   */
  static ConfigWithTiming create(ConfigTransition configuration, SetupMetadata timing) {
    return new ConfigWithTiming(configuration, timing);
  }
}
