/*
 * Delivers a load result to the notifier's listener when run. The constructor sets the phase: the
 * two-argument form calls onLoad, and the marker form waits on the result's lock and then calls
 * onResult.
 */
package unnamed;

public final class LoadDispatcher implements Runnable {
    public final LoadNotifier owner;
    public final LoadResult result;
    /**
     * 0 from the two-argument constructor and 1 from the marker constructor; any nonzero value
     * takes the onResult branch.
     */
    private int phase;

    public LoadDispatcher(LoadNotifier owner, LoadResult result) {
        super();
        this.owner = owner;
        this.result = result;
    }

    /**
     * Only the presence of the marker parameter matters, not its value; LoadNotifier.postResult
     * passes null.
     */
    public LoadDispatcher(LoadNotifier owner, LoadResult result, byte[] phaseMarker) {
        super();
        this.phase = 1;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch(this.phase) {
            case 0: {
                LoadListener listener = this.owner.listener;
                int i = Crc32Tables.STATIC_MARKER;
                listener.onLoad(this.result);
                return;
            }
            default: {
                LoadNotifier owner = this.owner;
                LoadResult result = this.result;
                // Empty on purpose: waits for any thread that holds the result's lock.
                synchronized (result) {}
                // The listener is read only after the lock step, so onResult runs once any thread
                // that held the result's lock at entry has released it.
                LoadListener listener = owner.listener;
                int i = Crc32Tables.STATIC_MARKER;
                listener.onResult(result);
                return;
            }
        }
    }
}
