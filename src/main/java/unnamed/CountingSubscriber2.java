/*
 * Abstract QueueSubscription carrying an AtomicLong counter; every offer call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class CountingSubscriber2<T> extends AtomicLong implements QueueSubscription<T> {
   @Override
   public final boolean offer(T value) {
      throw new UnsupportedOperationException("Should not be called!");
   }
}
