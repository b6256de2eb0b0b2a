package unnamed;

/** What a data source's provider hands back for one load: the closing future of the data. */
public final class DataResult {
  public final CameraCapabilities<?> future;

  private DataResult(CameraCapabilities<?> future) {
    this.future = future;
  }

  public static DataResult of(CameraCapabilities<?> future) {
    return new DataResult(future);
  }

  public static DataResult fromFuture(FutureChain<?> chain) {
    return of(CameraCapabilities.from(chain));
  }
}
