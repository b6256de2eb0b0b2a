/*
 * On subscription, wraps the observer and the transformer in a new ValueForwardingObserver and
 * subscribes that wrapper to the source, so each subscriber gets its own wrapper.
 */
package unnamed;

public final class TransformingPublisher<T> extends Observable3<T> {
   public final Observable3<T> source;
   public final ValueSubscriber<T> transformer;
   
   public TransformingPublisher(Observable3<T> source, ValueSubscriber<T> transformer) {
      this.source = source;
      this.transformer = transformer;
   }
   
   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      ValueForwardingObserver<T> o = new ValueForwardingObserver<>(observer, this.transformer);
      this.source.subscribeWith(o);
   }
}
