package unnamed;

public final class CloseTask2 implements Runnable {
    public final PipelineListener listener;
    public final LoadDetails details;
    public final ListenerEntry entry;

    public CloseTask2(ListenerEntry entry, PipelineListener listener, LoadDetails details, byte[] bArr) {
        this.entry = entry;
        this.listener = listener;
        this.details = details;
    }

    @Override
    public final void run() {
        this.listener.onMessage(this.entry.callback, this.details);
    }
}
