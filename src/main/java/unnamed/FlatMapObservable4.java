/*
 * Single2 that does nothing until subscribed; each subscription subscribes to the source again
 * with a SingleFlatMapObserver built from the downstream observer and the mapper.
 */
package unnamed;

public final class FlatMapObservable4<T, R> extends Single2<R> {
   public final Function4<? super T, ? extends Subscribable<? extends R>> mapper;
   public final Subscribable<? extends T> source;

   public FlatMapObservable4(Subscribable<? extends T> source, Function4<? super T, ? extends Subscribable<? extends R>> mapper) {
      this.mapper = mapper;
      this.source = source;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super R> observer) {
      this.source.subscribe(new SingleFlatMapObserver<>(observer, this.mapper));
   }
}
