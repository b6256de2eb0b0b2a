package unnamed;

/** Runnable to remove the passed in request from the set of open requests. */
public final class RemoveRequestTask implements Runnable {
    public final CallTracker tracker;
    public final CameraCapabilities request;

    public RemoveRequestTask(CallTracker tracker, CameraCapabilities request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public final void run() {
        CallTracker tracker = this.tracker;
        CameraCapabilities request = this.request;
        // Takes the tracker's lock because openRequests is a plain HashSet shared with tracking
        // and cancellation.
        synchronized (tracker.lock) {
            tracker.openRequests.remove(request);
        }
    }
}
