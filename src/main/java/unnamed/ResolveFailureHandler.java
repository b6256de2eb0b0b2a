/*
 * Error consumer for one resolve request: it reads the request's resource uri and pushes
 * SingletonHolder4.INSTANCE to the reporter's dispatcher.
 */
package unnamed;

public final class ResolveFailureHandler<T> implements Consumer4 {
  public final AssetLoadMapper reporter;
  public final CacheKey2 request;

  public ResolveFailureHandler(AssetLoadMapper reporter, CacheKey2 request) {
    this.reporter = reporter;
    this.request = request;
  }

  @Override
  public final void accept(Object obj) {
    // Arguments that are not a Throwable fail here with ClassCastException.
    Throwable throwable = (Throwable) obj;
    String key = request.resource.uri;
    StringBuilder sb = new StringBuilder();
    sb.append("Failure while resolving [");
    sb.append(key);
    sb.append("");
    sb.append(throwable.getMessage());

    reporter.dispatcher.onNext(SingletonHolder4.INSTANCE);
  }
}
