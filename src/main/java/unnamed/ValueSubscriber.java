/*
 * Keeps the latest onNext value in a volatile field and resets it to null on completion or error.
 * Both onSubscribe overloads do nothing: they neither store nor request anything.
 */
package unnamed;

public final class ValueSubscriber<T> implements Observer2, DownstreamSubscriber {
   public volatile T value;

   @Override
   public final void onComplete() {
      this.value = null;
   }

   @Override
   public final void onError(Throwable error) {
      this.value = null;
   }

   @Override
   public final void onNext(Object value) {
      this.value = (T)value;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
   }

   @Override
   public final void onSubscribe(Subscription upstream) {
   }
}
