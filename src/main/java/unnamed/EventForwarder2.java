/*
 * Consumer that, for each value it receives, signals statusSink and then posts a new SessionEvent
 * for messageTarget on streamHub's event bus.
 */
package unnamed;

public final class EventForwarder2<T> implements Consumer4<Object> {
  public final EventHub streamHub;
  public final EventConsumer statusSink;
  public final ResolvedLens messageTarget;

  public EventForwarder2(
      EventHub streamHub,
      EventConsumer statusSink,
      ResolvedLens messageTarget) {
    this.streamHub = streamHub;
    this.statusSink = statusSink;
    this.messageTarget = messageTarget;
  }

  @Override public final void accept(Object o) {
    // The received value is ignored; every call emits the same INSTANCE before posting.
    statusSink.onNext(ObjectSingletonB.INSTANCE);
    streamHub.events.post(new SessionEvent(messageTarget));
  }

}
