package unnamed;

/**
 * Pairs an upstream source with a mapper; each subscription gets its own FlatMapSuccessObserver.
 */
public final class MappedSource<T>
  extends DeferredSingle
{
  public final Subscribable<T> source;
  public final Function4<? super T, ? extends CompletionSource> mapper;
  
  public MappedSource(Subscribable<T> source, Function4<? super T, ? extends CompletionSource> mapper)
  {
    this.source = source;
    this.mapper = mapper;
  }
  
  @Override
  public final void subscribeActual(ResultObserver2 observer)
  {
    // Hands the parent to the downstream observer before subscribing upstream, so the observer
    // holds it before any event arrives.
    FlatMapSuccessObserver parent = new FlatMapSuccessObserver<>(observer, this.mapper);
    observer.onSubscribe(parent);
    this.source.subscribe(parent);
  }
}
