/*
 * Emits each element of an array, in order, to one observer per subscription, then completes
 * unless disposed.
 */
package unnamed;

public final class ArrayObservable<T> extends Observable3<T>
{

  public final T[] items;

  public ArrayObservable( T[] items )
  {
    this.items = items;
  }

  @Override
  public final void subscribeActual( Observer2<? super T> observer )
  {
    ArrayFusionEmitter emitter = new ArrayFusionEmitter<>( observer, items );

    observer.onSubscribe( emitter );

    // When the emitter reports fusion during onSubscribe, the synchronous loop below is skipped.
    if ( emitter.fusionNotified ) {
      return;
    }

    Object[] arr = emitter.items;
    int n = arr.length;
    for ( int i = 0; i < n && !emitter.disposed; i++ )
    {
      Object o = arr[ i ];
      // A null element ends the stream with an error naming its index, e.g. index 2 for [a, b,
      // null]; later elements are not sent.
      if ( o == null )
      {
        emitter.downstream
                        .onError( new NullPointerException( "The element at index " + i + " is null" ) );
        return;
      }
      emitter.downstream.onNext( o );
    }
    if ( !emitter.disposed )
    {
      emitter.downstream.onComplete( );
    }
  }
}
