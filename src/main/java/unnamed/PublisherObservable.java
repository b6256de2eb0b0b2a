package unnamed;

/**
 * Forwards a Subscribable's signals to each Observer2 through a wrapper.
 */
public final class PublisherObservable<T> extends Observable3<T> {
   public final Subscribable<? extends T> source;

   public PublisherObservable(Subscribable<? extends T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      this.source.subscribe(new ForwardingObserver2<>(observer));
   }
}
