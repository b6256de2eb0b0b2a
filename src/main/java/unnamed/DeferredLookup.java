/*
 * Maps a pair of a class token and a flag to the DeferredSingle registered for that token in the
 * subscriber's headers, or to EndMarkerWriter.INSTANCE when the flag is false or none is
 * registered.
 */
package unnamed;

public final class DeferredLookup<T, R> implements Function4 {

  public DeferredLookup(DataSubscriber publisher) {
    this.subscriber = publisher;
  }

  @Override
  public final Object apply(Object o) {
    TypedPair pair = (TypedPair) o;
    Class<?> token = (Class<?>) pair.first;
    if ((Boolean) pair.second) {
      DeferredSingle deferredSingle = (DeferredSingle) subscriber.headers.get(token);
      if (deferredSingle != null) {
        return deferredSingle;
      }
    }
    return EndMarkerWriter.INSTANCE;
  }

  public final DataSubscriber subscriber;
}
