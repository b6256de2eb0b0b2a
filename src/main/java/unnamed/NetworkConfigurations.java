package unnamed;

/** Network configurations: how many events go in a batch, and how their URLs are sanitized. */
public final class NetworkConfigurations {
  public final int enablement;
  public final int batchSize;
  public final boolean enableUrlAutoSanitization;
  public final Object urlSanitizer;

  public NetworkConfigurations(int enablement, int batchSize, boolean enableUrlAutoSanitization, Object urlSanitizer) {
    this.enablement = enablement;
    this.batchSize = batchSize;
    this.enableUrlAutoSanitization = enableUrlAutoSanitization;
    this.urlSanitizer = urlSanitizer;
  }
}
