/*
 * When run, reports the stored progress value to the notifier's listener through onProgress, on
 * the thread that runs it.
 */
package unnamed;

public final class ProgressDispatcher implements Runnable {
    public final LoadNotifier owner;
    public final int progress;

    public ProgressDispatcher(LoadNotifier owner, int progress) {
        super();
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int i = Crc32Tables.STATIC_MARKER;
        this.owner.listener.onProgress(this.progress);
        return;
    }
}
