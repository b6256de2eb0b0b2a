package unnamed;

/** A thread parked in BaseFuture.get(), queued on the future's waiters until complete() unparks it. */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter();
    public volatile Thread thread;
    public volatile Waiter next;
}
