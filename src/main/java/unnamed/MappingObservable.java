/*
 * For every subscriber, subscribes the wrapped source through a new MapObserver holding that
 * subscriber and the mapper.
 */
package unnamed;

public final class MappingObservable<T, R> extends SourceWrapper<T, R>
{
  public final sio<? super T, ? extends R> mapper;

  public MappingObservable( lxb<T> source, sio<? super T, ? extends R> mapper )
  {
    super( source );
    this.mapper = mapper;
  }

  @Override
  public final void subscribeActual( Observer2<? super R> observer2 )
  {
    this.source.subscribe( new MapObserver<>( observer2, mapper ) );
  }
}
