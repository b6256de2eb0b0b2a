package unnamed;

public final class MapObservable<T, R> extends UpstreamSubscriber2<T, R> {
   public final Function4<? super T, ? extends R> mapper;

   public MapObservable(sym<T> source, Function4<? super T, ? extends R> mapper) {
      super(source);
      this.mapper = mapper;
   }

   /**
    * The source must be an Optional2, or the cast fails. Each subscriber is wrapped so the mapper
    * applies to every item.
    */
   @Override
   public final void subscribeActual(Observer3<? super R> s) {
      ((Optional2)this.source)
         .subscribe(new MapSubscriber<>(s, this.mapper));
   }
}
