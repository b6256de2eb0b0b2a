/*
 * On each subscription, gets a fresh collection from the supplier and subscribes a
 * DistinctByOperator to the upstream source. That operator is given the downstream observer and
 * the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectFlowable<T, K> extends SourceWrapper<T, T> {
   public final Callable<? extends Collection<? super K>> collectionSupplier;

   public CollectFlowable(StreamSource<T> source, Callable<? extends Collection<? super K>> collectionSupplier) {
      super(source);
      this.collectionSupplier = collectionSupplier;
   }

   @Override
   public final void subscribeActual(Observer2<? super T> observer) {
      Collection collection;
      try {
         Object supplied = this.collectionSupplier.call();
         Checks2.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
         collection = (Collection)supplied;
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         EmptyDisposable2 empty = EmptyDisposable2.INSTANCE;
         observer.onSubscribe(empty);
         observer.onError(error);
         return;
      }

      this.source.subscribe(new DistinctByOperator(observer, collection));
   }
}
