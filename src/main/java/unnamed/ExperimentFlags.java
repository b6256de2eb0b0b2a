package unnamed;

/** Experiment flags to customize which failures are retried by {@link RetryPredicate}. */
public final class ExperimentFlags {

  public ExperimentFlags(String experimentFlagList) {
    this.experimentFlagList = experimentFlagList;
  }

  public final String experimentFlagList;
}
