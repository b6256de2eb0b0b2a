/*
 * Runnable that reports an I/O failure to a listener. It passes the entry's callback, the load
 * info, the details, the IOException and whether the load was canceled, exactly as given to the
 * constructor.
 */
package unnamed;

import java.io.IOException;

public final class ErrorTask implements Runnable {
    public final PipelineListener listener;
    public final LoadInfo config;
    public final LongHash details;
    public final EventDispatcher3 entry;
    public final IOException error;
    public final boolean canceled;

    public ErrorTask(EventDispatcher3 entry, PipelineListener listener, LoadInfo config, LongHash details, IOException error, boolean canceled, byte[] bArr) {
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public final void run() {
        // The canceled flag is passed through unchanged; the listener decides what it means for
        // the failure.
        this.listener.onIoFailure(this.entry.callback, this.config, this.details, this.error, this.canceled);
    }
}
