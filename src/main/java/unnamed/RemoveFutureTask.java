package unnamed;

/** Runnable that removes the passed in future from the set of open futures. */
public final class RemoveFutureTask implements Runnable {
    public final CallTracker tracker;
    public final ListenableFuture2 future;

    public RemoveFutureTask(CallTracker tracker, ListenableFuture2 future) {
        this.tracker = tracker;
        this.future = future;
    }

    @Override
    public final void run() {
        CallTracker tracker = this.tracker;
        ListenableFuture2 future = this.future;
        // Removal runs under the tracker's lock, because openFutures is a plain HashSet also
        // copied and cleared by cancelOpenRequests.
        synchronized (tracker.lock) {
            tracker.openFutures.remove(future);
        }
    }
}
