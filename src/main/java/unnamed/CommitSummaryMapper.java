/*
 * Replaces the close step's Void result with the summary built before committing, so callers
 * receive it only after closing finishes.
 */
package unnamed;

/** Maps a value to commitSummary */
public final class CommitSummaryMapper implements Function<Void, CommitSummary> {
  public final CommitSummary commitSummary;

  public CommitSummaryMapper(CommitSummary commitSummary) {
    this.commitSummary = commitSummary;
  }

  @Override
  public CommitSummary apply(Void ignored) {
    return commitSummary;
  }
}
