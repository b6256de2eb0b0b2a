/*
 * Callable that reads a ValueSupplier2 through a weak reference and returns its Observable3. It
 * returns EmptyObservable.EMPTY instead when the supplier has been collected or supplies null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class WeakReferenceCallable<V> implements Callable {
   public final WeakReference reference;

   public WeakReferenceCallable(WeakReference wr) {
      this.reference = wr;
   }

   @Override
   public final Object call() {
      ValueSupplier2 supplier = (ValueSupplier2)this.reference.get();
      if (supplier != null) {
         Observable3 co = (Observable3)supplier.get();
         if (co != null) {
            return co;
         }
      }

      return EmptyObservable.EMPTY;
   }
}
