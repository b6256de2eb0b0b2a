/*
 * Runnable that hands the entry's callback and the stored details to the listener's onMessage when
 * it runs.
 */
package unnamed;

public final class CloseTask2 implements Runnable {
    public final PipelineListener listener;
    public final LongHash details;
    public final EventDispatcher3 entry;

    public CloseTask2(EventDispatcher3 entry, PipelineListener listener, LongHash details, byte[] bArr) {
        this.entry = entry;
        this.listener = listener;
        this.details = details;
    }

    @Override
    public final void run() {
        this.listener.onMessage(this.entry.callback, this.details);
    }
}
