/*
 * Session source for one session id whose state stream is built lazily. The constructor wires a
 * serialized subject and an observer that feeds it, and the SessionStreamInitializer, given this
 * object, supplies the stream on the first stream() call.
 */
package unnamed;

public final class CachedSessionSource implements LensesProvider2 {
  public final long sessionId;
  public final ComponentRegistry config;
  public final EventConsumer<SessionUpdate> subject = LensPublisher.<SessionUpdate>create().toSerialized();
  public final Consumer4<SessionUpdate> observer;
  public final LazyValue stateSupplier;

  public CachedSessionSource(long sessionId, ComponentRegistry sessionSourceConfig) {
    this.sessionId = sessionId;
    this.config = sessionSourceConfig;
    this.observer = new ArrayAwareConsumer((Transformer2) new SubjectSink(this.subject, (byte[]) null), (char[][]) null);
    this.stateSupplier = Lazies.newLazy(new SessionStreamInitializer(this));
  }

  @Override
  public final Observable3<SafeMath> stream() {
    // The cast is unchecked, so the initializer must produce an Observable3.
    return (Observable3) this.stateSupplier.get();
  }

  @Override
  public final Consumer4<SessionUpdate> sink() {
    throw null;
  }
}
