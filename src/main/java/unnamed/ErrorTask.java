package unnamed;

import java.io.IOException;

public final class ErrorTask implements Runnable {
    public final PipelineListener listener;
    public final RequestConfig config;
    public final LoadDetails details;
    public final ListenerEntry entry;
    public final IOException error;
    public final boolean canceled;

    public ErrorTask(ListenerEntry entry, PipelineListener listener, RequestConfig config, LoadDetails details, IOException error, boolean canceled, byte[] bArr) {
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public final void run() {
        this.listener.onIoFailure(this.entry.callback, this.config, this.details, this.error, this.canceled);
    }
}
