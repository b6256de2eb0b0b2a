package unnamed;

/** What a subscription asks for now: its data source, transform, version, mode and current load. */
public final class RequestState<DataT, KeyT> {
  public final jfr<DataT, KeyT> request;
  public final FunctionTransform transform;
  public final long version;
  public final int mode;
  public final LoadTask task;

  public RequestState(jfr<DataT, KeyT> request, FunctionTransform transform, long version, int mode, LoadTask task) {
    this.request = request;
    this.transform = transform;
    this.version = version;
    this.mode = mode;
    this.task = task;
  }
}
