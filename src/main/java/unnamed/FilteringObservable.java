/*
 * Subscribes the wrapped source anew for every subscriber, passing items through a
 * FilteringSubscriber that holds that subscriber and the predicate.
 */
package unnamed;

public final class FilteringObservable<T> extends SourceWrapper<T, T>
{
  public final Filter2<? super T> predicate;

  public FilteringObservable( lxb<T> source, Filter2<? super T> predicate )
  {
    super( source );
    this.predicate = predicate;
  }

  @Override
  public final void subscribeActual( Observer2<? super T> observer2 )
  {
    source.subscribe( new FilteringSubscriber<>( observer2, predicate, ( char[] ) null ) );
  }

}
