/*
 * Holds the scheduler, profile provider and background executor that ResolutionsProvider reads;
 * the two byte array arguments only select this constructor and are not stored.
 */
package unnamed;

public final class FetcherComponents {
  public final ListeningExecutor backgroundExecutor;
  public final CamcorderRecordingProfileProvider fetcher;
  public final ExecutorHelper scheduler;

  public FetcherComponents(ExecutorHelper scheduler, CamcorderRecordingProfileProvider fetcher, ListeningExecutor backgroundExecutor, byte[] marker, byte[] marker2) {
    this.scheduler = scheduler;
    this.fetcher = fetcher;
    this.backgroundExecutor = backgroundExecutor;
  }
}
