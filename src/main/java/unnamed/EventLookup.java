/*
 * Maps a Host to the stream of its Leaf events, each expanded through a SessionLoader2 that
 * receives this lookup and the host.
 */
package unnamed;

public final class EventLookup<T, R> implements Function4 {
  public final EventSource source;
  public final LensPublisher handler;

  public EventLookup(EventSource source, LensPublisher handler) {
    this.source = source;
    this.handler = handler;
  }

  @Override public final Object apply(Object o) {
    // Any input that is not a Host fails here with ClassCastException.
    Host event = (Host) o;
    return event.events().stream()
        .ofType(Leaf.class)
        .concatMap(new SessionLoader2<>(this, event));
  }
}
