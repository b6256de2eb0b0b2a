/*
 * Hands the elements of an array to a downstream consumer, either on request or by polling.
 * request adds demand through BackpressureHelper, and only the call that lifts demand from zero
 * starts emission: unbounded demand goes to emitCompletion and any other amount to emitItems.
 * poll, isEmpty and clear share index as the read cursor, and clear moves it to the end so the
 * rest reads as empty.
 */
package unnamed;

public abstract class ArraySubscription<T> extends CountingSubscriber2<T> {
   public int index;
   public final T[] array;
   public volatile boolean done;

   public ArraySubscription(T[] array) {
      this.array = array;
   }

   @Override
   public final int requestFusion(int mode) {
      // Keeps only bit 1 of the requested mode, so a request of 3 is answered with 1 and a request
      // of 2 with 0.
      return mode & 1;
   }

   @Override
   public final void cancel() {
      this.done = true;
   }

   @Override
   public final void request(long count) {
      if(SubscriptionHelper.validate(count) && BackpressureHelper.add(this, count) == 0L) {
         if(count == Long.MAX_VALUE) {
            this.emitCompletion();
         } else {
            this.emitItems(count);
         }
      }

   }

   @Override
   public final void clear() {
      int length = this.array.length;
      this.index = length;
   }

   public abstract void emitCompletion();

   public abstract void emitItems(long count);

   @Override
   public final boolean isEmpty() {
      int current = this.index;
      int length = this.array.length;
      return current == length;
   }

   @Override
   public final T poll() {
      int current = this.index;
      T[] items = this.array;
      int length = items.length;
      if(current == length) {
         return null;
      }

      this.index = current + 1;
      T item = items[current];
      // A null slot fails here, after the cursor has already moved past it.
      Checks2.requireNonNull(item, "array element is null");
      return item;
   }
}
