package unnamed;

/** How the package sizes metric is taken: whether its capture is skipped, and its option. */
public final class PackageMetricConfigurations {
  public final boolean skipCapture;
  public final RetryInfo option;

  public PackageMetricConfigurations(boolean skipCapture, RetryInfo option) {
    this.skipCapture = skipCapture;
    this.option = option;
  }
}
