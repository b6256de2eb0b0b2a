/*
 * Single observer that keeps its upstream Disposable in a shared AtomicReference and passes
 * success and error straight to another observer. The three constructors differ only in the kind
 * they record. Every method handles all kinds through its default branch, so the wrapper behaves
 * the same whichever constructor made it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberWrapper2<R> implements SingleObserver<R> {
   public final AtomicReference reference;
   public final SingleObserver downstream;
   private int kind;

   public SubscriberWrapper2(AtomicReference<Disposable> reference, SingleObserver<? super R> downstream) {
      this.reference = reference;
      this.downstream = downstream;
   }

   /**
    * Only the marker's array type selects this constructor.
    */
   public SubscriberWrapper2(AtomicReference reference, SingleObserver downstream, byte[] marker) {
      this.kind = 1;
      this.reference = reference;
      this.downstream = downstream;
   }

   public SubscriberWrapper2(AtomicReference reference, SingleObserver downstream, char[] marker) {
      this.kind = 2;
      this.reference = reference;
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      switch (this.kind) {
         default:
            // The downstream never gets onSubscribe from here. The disposable lives only in
            // reference, so whoever holds that reference controls disposal.
            DisposableHelper.replace(this.reference, disposable);
            return;
      }
   }

   @Override
   public final void onSuccess(Object value) {
      switch (this.kind) {
         default:
            this.downstream.onSuccess(value);
            return;
      }
   }

   @Override
   public final void onError(Throwable error) {
      switch (this.kind) {
         default:
            this.downstream.onError(error);
            return;
      }
   }
}
