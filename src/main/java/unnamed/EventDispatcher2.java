package unnamed;

public abstract class EventDispatcher2 {
   public abstract void dispatchAccept(WaitNode node, WaitNode next);

   public abstract void dispatchThread(WaitNode node, Thread thread);

   public abstract boolean shouldAccept(PendingResult<?> result, Link expected, Link update);

   public abstract boolean shouldRetry(PendingResult<?> result, WaitNode expected, WaitNode update);

   public abstract boolean shouldHandle(PendingResult<?> result, Object value);
}
