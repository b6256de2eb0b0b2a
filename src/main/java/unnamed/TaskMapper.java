/*
 * Turns each CacheKey2 into an Optional2 built from a CacheReadTask over this mapper and the key,
 * subscribed on the root source's background scheduler.
 */
package unnamed;

public final class TaskMapper<T, R> implements Function3 {

  public final RootSource rootSource;
  public final ResolvedLens request;

  public TaskMapper(RootSource rootSource, ResolvedLens request) {
    this.rootSource = rootSource;
    this.request = request;
  }

  @Override
  public final Object apply(final Object input) {
      CacheKey2 request2 = (CacheKey2) input;
      Optional2 item = Optional2.fromCallable(new CacheReadTask<>(this, request2));
      String lensId = this.request.key;
      return item.subscribeOn(this.rootSource.schedulers.background());
  }
}
