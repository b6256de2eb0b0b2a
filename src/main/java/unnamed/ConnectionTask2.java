package unnamed;

public final class ConnectionTask2 implements Runnable {
    public final PipelineListener listener;
    public final RequestConfig config;
    public final LoadDetails details;
    public final ListenerEntry entry;
    private int mode;

    public ConnectionTask2(ListenerEntry entry, PipelineListener listener, RequestConfig config, LoadDetails details, char[] cArr, byte[] bArr) {
        this.mode = 2;
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
    }

    public ConnectionTask2(ListenerEntry entry, PipelineListener listener, RequestConfig config, LoadDetails details, byte[] bArr) {
        this.mode = 0;
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
    }

    public ConnectionTask2(ListenerEntry entry, PipelineListener listener, RequestConfig config, LoadDetails details, byte[] bArr, byte[] bArr2) {
        this.mode = 1;
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.listener.onError(this.entry.callback, this.config, this.details);
                return;
            case 1:
                this.listener.onWrite(this.entry.callback, this.config, this.details);
                return;
            default:
                this.listener.onRead(this.entry.callback, this.config, this.details);
                return;
        }
    }
}
