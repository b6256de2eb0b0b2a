package unnamed;

/** The kind of build that the process runs: development builds check more. */
public enum BuildType {
  DEV,
  RELEASE
}
