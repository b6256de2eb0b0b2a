package unnamed;

public final class LensSessionState2
    implements ReportEntry, CompositeListener {

  public final ComponentRegistry context;
  public final Provider5<LensSession> sessionProvider;
  public final EventConsumer<LensFrame> frameSubject;
  public final EventConsumer<TextEditEvent> touchSubject;
  public final EventConsumer<LensEvent> eventSubject;
  public final Lazy rendererLazy;
  public final Lazy cacheLazy;

  public LensSessionState2(ComponentRegistry context, Provider5<LensSession> sessionProvider) {
    this.context = context;
    this.sessionProvider = sessionProvider;
    // The subjects are made once per instance, so every frame source from createFrameSource feeds
    // the same frameSubject.
    this.frameSubject = LensPublisher.<LensFrame>create().toSerialized();
    this.touchSubject = LensPublisher.<TextEditEvent>create().toSerialized();
    this.eventSubject = LensPublisher.<LensEvent>create().toSerialized();
    // Each lazy gets its own LensSessionLoader over this instance; getRenderer reads rendererLazy.
    this.rendererLazy = Lazies.newLazy(new LensSessionLoader(this, null));
    this.cacheLazy = Lazies.newLazy(new LensSessionLoader(this));
  }

  @Override
  public final Observable3<Renderer> stream() {
    return (Observable3) this.rendererLazy.getValue();
  }

  @Override
  public final Consumer4<LensFrame> sink() {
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
