/*
 * Records in-flight requests and futures so they can all be cancelled in one call. trackRequest
 * and trackFuture add an item to its set under lock and register a listener, run on the supplied
 * executor, that removes the item once it completes. cancelOpenRequests empties both sets under
 * the same lock, then cancels the snapshot outside it. The sets are public and also modified by
 * the removal tasks, which take the same lock.
 */
package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Keeps track of open calls such that they may be forcibly closed at a later time. */
public final class CallTracker {

    private static final Logger2 LOGGER =
        Logger2.create("com/google/android/apps/cameralite/utils/async/CallTracker");

    /**
     * Guarded by lock; a future stays here from trackFuture until it completes or
     * cancelOpenRequests empties the set.
     */
    public final Set<ListenableFuture2<?>> openFutures = new HashSet<>();
    /**
     * Guarded by lock; a request stays here until its status future completes or the set is
     * emptied.
     */
    public final Set<CameraCapabilities<?>> openRequests = new HashSet<>();
    public final Object lock = new Object();
    private final ListeningExecutor executor;

    public CallTracker(ListeningExecutor executor) {
        this.executor = executor;
    }

    /** Forcibly closes all open requests. */
    public final void cancelOpenRequests() {
        // The span and timer are closed automatically when the block exits, including when it
        // throws.
        try (
            @SuppressWarnings({"unused"})
            TraceScope close =
                TraceContext.beginSpan("cancelOpenRequests");
            TimerWrapper timer =
                ErrorTranslator.startTimer("cancelOpenRequests", CallTracker.CLOSE_TIMEOUT)
        ) {
            // Snapshots let the cancel calls run after the lock is released, keeping the time the
            // lock is held short.
            ArrayList<ListenableFuture2> openFuturesCopy = new ArrayList<>();
            ArrayList<CameraCapabilities> openRequestsCopy = new ArrayList<>();

            synchronized (lock) {
                timer.stopwatch.elapsed().toMillis();
                openFuturesCopy.addAll(openFutures);
                openRequestsCopy.addAll(openRequests);
                // Clearing here means removal tasks fired by the coming cancellations find nothing
                // to remove, while items tracked after this point are kept for a later call.
                openRequests.clear();
                openFutures.clear();
            }
            // Example: two open futures and one open request give a logged count of 3.
            int openItemsCount = openFuturesCopy.size() + openRequestsCopy.size();

            LOGGER.atInfo()
                .withSourceLocation("com/google/android/apps/cameralite/utils/async/CallTracker", "cancelOpenRequests", 121, "CallTracker.java")
                .log("Closing all open requests. Requests to close: %d", openItemsCount);

            // Requests are cancelled before futures, and cancel(false) does not interrupt running
            // work; each cancel is wrapped so one throwing item does not stop the others from
            // being cancelled.
            for (CameraCapabilities request : openRequestsCopy)
                try {
                    request.cancel(false);
                } catch (RuntimeException e) {
                    LogHelper.logWithCause(LOGGER.atError(), "Open request threw when trying to close.",
                        "com/google/android/apps/cameralite/utils/async/CallTracker", "cancelOpenRequests",
                        '\u0080', "CallTracker.java", e);
                }

            for (ListenableFuture2 future : openFuturesCopy)
                try {
                    future.cancel(false);
                } catch (RuntimeException e) {
                    LogHelper.logWithCause(LOGGER.atError(), "Open request threw when trying to close.",
                        "com/google/android/apps/cameralite/utils/async/CallTracker", "cancelOpenRequests",
                        '\u0087', "CallTracker.java", e);
                }
        }
    }

    public final <T> void trackRequest(CameraCapabilities<? extends T> request) {
        synchronized (lock) {
            openRequests.add(request);
            request.statusFuture()
                .addListener(
                    TracePropagation.propagateRunnable(new RemoveRequestTask(this, request)),
                    executor);
        }
    }

    public final <T> void trackFuture(ListenableFuture2<? extends T> future) {
        synchronized (lock) {
            openFutures.add(future);
            // A future that is already done still has its listener run, so its entry is removed
            // again and does not linger in the set.
            future.addListener(
                TracePropagation.propagateRunnable(new RemoveFutureTask(this, future)),
                executor);
        }
    }

    /**
     * Time budget handed to the timer started on each cancelOpenRequests run.
     */
    private static final Duration CLOSE_TIMEOUT = Duration.ofMillis(75);
}
