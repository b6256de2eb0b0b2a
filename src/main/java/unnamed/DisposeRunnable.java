package unnamed;

public final class DisposeRunnable implements Runnable {

    /**
     * Observer whose upstream is disposed when this runs.
     */
    public final ScheduledDisposeObserver owner;

    public DisposeRunnable(ScheduledDisposeObserver scheduledDisposeObserver) {
        this.owner = scheduledDisposeObserver;
    }

    @Override
    public final void run() {
        this.owner.upstream.dispose();
    }
}
