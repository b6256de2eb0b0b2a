package unnamed;

/** The progress status that ProcessingMediaProvider reports for a shot in its processing queue. */
public enum ProgressStatus {
  INDETERMINATE
}
