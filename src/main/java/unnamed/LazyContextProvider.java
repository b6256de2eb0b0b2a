/*
 * Supplies a ProvidedContext on demand: each get call pulls a fresh Context2 from the wrapped
 * supplier and builds a new object from its throttle provider and request stream, so nothing is
 * cached between calls.
 */
package unnamed;

/**
 * Builds a {@link ProvidedContext} from the {@link Context2} that the given supplier returns.
 */
public final class LazyContextProvider implements ValueSupplier3 {

  public final ValueSupplier3<Context2> contextProvider;
  public final CaptureCallback dispatcher;
  public final ChildMarker factory;

  public LazyContextProvider(ValueSupplier3<Context2> contextProvider,
                             CaptureCallback dispatcher,
                             ChildMarker factory) {
    this.contextProvider = contextProvider;
    this.dispatcher = dispatcher;
    this.factory = factory;
  }

  @Override
  public Object get() {
    final Context2 context = this.contextProvider.get();
    final ThrottleProvider connectionProvider = context.throttleProvider();
    final Observable3<Object> requestPublisher = context.requests().asObservable();
    // Passing this lets the new context reach the dispatcher and factory fields, which get itself
    // never reads.
    return new ProvidedContext(this, requestPublisher, connectionProvider);
  }

}
