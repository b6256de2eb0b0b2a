/*
 * Emits its one fixed value to each subscriber through a ScalarEmitter. The emitter is given to
 * onSubscribe before run, so the subscriber holds it for disposal before the value arrives. call
 * returns the value directly.
 */
package unnamed;

public final class SingleValueObservable<T> extends Observable3<T> implements TypedCallable<T> {
   public final T value;

   public SingleValueObservable(T value) {
      this.value = value;
   }

   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      ScalarEmitter se = new ScalarEmitter(observer, this.value);
      observer.onSubscribe(se);
      se.run();
   }

   @Override
   public final T call() {
      return this.value;
   }
}
