package unnamed;

/**
 * Builder for {@link ExperimentConfiguration}.
 */
public final class ExperimentConfigurationBuilder {
  /**
   * Boxed so that null means unset, which createDefault checks before unboxing.
   */
  public Boolean tiktokIntegrationEnabled;
  public Boolean statedumpEnabled;
}
