/*
 * Declares abstract hooks over a BaseFuture and its Waiter and Link nodes. Two of them take an
 * expected and an update value, and three return a boolean.
 */
package unnamed;

public abstract class EventDispatcher2 {
   public abstract void dispatchAccept(Waiter node, Waiter next);

   public abstract void dispatchThread(Waiter node, Thread thread);

   public abstract boolean shouldAccept(BaseFuture<?> result, Link expected, Link update);

   public abstract boolean shouldRetry(BaseFuture<?> result, Waiter expected, Waiter update);

   public abstract boolean shouldHandle(BaseFuture<?> result, Object value);
}
