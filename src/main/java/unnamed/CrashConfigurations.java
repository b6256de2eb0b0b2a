package unnamed;

/** Crash configurations: the percentage of starts that are sampled. */
public final class CrashConfigurations {
  public final int enablement;
  public final float startupSamplePercentage;

  public CrashConfigurations(int enablement, float startupSamplePercentage) {
    this.enablement = enablement;
    this.startupSamplePercentage = startupSamplePercentage;
  }
}
