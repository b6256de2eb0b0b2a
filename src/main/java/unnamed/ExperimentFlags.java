package unnamed;

/** Experiment flags to customize which failures are retried by {@link RetryPredicate}. */
public final class ExperimentFlags {
  /** Flags as the flag environment sets them now, under "ExperimentFlags.name". */
  public static final Provider5<ExperimentFlags> INSTANCE =
      () -> new ExperimentFlags(FlagEnvironment.get("ExperimentFlags.experimentFlagList", ""));

  public ExperimentFlags(String experimentFlagList) {
    this.experimentFlagList = experimentFlagList;
  }

  public final String experimentFlagList;

  public final boolean primaryFlag(FlagContext context) {
    return FlagEnvironment.get("ExperimentFlags.primaryFlag", false);
  }

  public final boolean secondaryFlag(FlagContext context) {
    return FlagEnvironment.get("ExperimentFlags.secondaryFlag", false);
  }
}
