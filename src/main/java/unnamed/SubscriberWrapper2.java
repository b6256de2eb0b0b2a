package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * kind records which constructor ran, but every method takes the default branch, so all three
 * variants behave alike.
 */
public final class SubscriberWrapper2<R> implements pcq<R> {
   public final AtomicReference reference;
   public final pcq downstream;
   private int kind;

   public SubscriberWrapper2(AtomicReference<tgn> reference, pcq<? super R> downstream) {
      this.reference = reference;
      this.downstream = downstream;
   }

   public SubscriberWrapper2(AtomicReference reference, pcq downstream, byte[] marker) {
      this.kind = 1;
      this.reference = reference;
      this.downstream = downstream;
   }

   /**
    * All constructors store the same reference and downstream. The marker array only selects the
    * overload and sets kind.
    */
   public SubscriberWrapper2(AtomicReference reference, pcq downstream, char[] marker) {
      this.kind = 2;
      this.reference = reference;
      this.downstream = downstream;
   }

   @Override
   public final void b(tgn disposable) {
      switch (this.kind) {
         default:
            DisposableHelper.replace(this.reference, disposable);
            return;
      }
   }

   @Override
   public final void bK(Object value) {
      switch (this.kind) {
         // Values and errors are forwarded to downstream as the same objects.
         default:
            this.downstream.bK(value);
            return;
      }
   }

   @Override
   public final void c(Throwable error) {
      switch (this.kind) {
         default:
            this.downstream.c(error);
            return;
      }
   }
}
