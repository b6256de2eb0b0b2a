package unnamed;

/**
 * Builds the part that hands the camera events that are camera states to the lens camera component's
 * state sink (CameraComponent2), on the session's scheduler, while it is attached.
 */
public final class EventForwarder implements ValueSupplier3<ScopedComponentProvider> {
  public final Observable3<Host> events;
  public final Consumer4<LensCameraState> sink;
  public final ComponentRegistry session;

  public EventForwarder(Observable3<Host> events, Consumer4<LensCameraState> sink, ComponentRegistry session) {
    this.events = events;
    this.sink = sink;
    this.session = session;
  }

  @Override
  public ScopedComponentProvider get() {
    return new FutureHolder(events.observeOn(session.getScheduler()).ofType(LensCameraState.class).doOnNext(sink));
  }
}
