package unnamed;

public final class LensSessionState2
    implements ReportEntry, CompositeListener {

  public final ComponentRegistry context;
  public final Provider5<Serializer2> sessionProvider;
  public final EventConsumer<BridgeRequest> frameSubject;
  public final EventConsumer<TextEditEvent> touchSubject;
  public final EventConsumer<KeyboardEvent> eventSubject;
  public final Lazy rendererLazy;
  public final Lazy cacheLazy;

  public LensSessionState2(ComponentRegistry context, Provider5<Serializer2> sessionProvider) {
    this.context = context;
    this.sessionProvider = sessionProvider;
    // The subjects are made once per instance: every consumer from sink() feeds the same frameSubject
    // with the bridge requests (BindingConsumer), and eventSubject takes the keyboard events.
    this.frameSubject = LensPublisher.<BridgeRequest>create().toSerialized();
    this.touchSubject = LensPublisher.<TextEditEvent>create().toSerialized();
    this.eventSubject = LensPublisher.<KeyboardEvent>create().toSerialized();
    // Each lazy gets its own LensSessionLoader over this instance: stream() reads rendererLazy (the
    // answers), SourceMapper cacheLazy (the keyboard events).
    this.rendererLazy = Lazies.newLazy(new LensSessionLoader(this, null));
    this.cacheLazy = Lazies.newLazy(new LensSessionLoader(this));
  }

  @Override
  public final Observable3<UriRequestState> stream() {
    return (Observable3) this.rendererLazy.getValue();
  }

  @Override
  public final Consumer4<BridgeRequest> sink() {
    StreamWriter transformer = new StreamWriter<>(this.frameSubject, (int[][]) null);
    return new PrimitiveArrayEncoder((Transformer2) transformer, (char[]) null, (byte[]) null);
  }

  /**
   * Holds nothing to release: always disposed, and dispose is a no-op.
   */
  @Override
  public final boolean isDisposed() {
    return true;
  }

  @Override
  public final void dispose() {}
}
