/*
 * Runnable that calls one of three listener methods with the entry's callback, the load info and
 * the details. The constructor overload chosen fixes which method is called.
 */
package unnamed;

public final class ConnectionTask2 implements Runnable {
    public final PipelineListener listener;
    public final LoadInfo config;
    public final LongHash details;
    public final EventDispatcher3 entry;
    private int mode;

    public ConnectionTask2(EventDispatcher3 entry, PipelineListener listener, LoadInfo config, LongHash details, char[] cArr, byte[] bArr) {
        // The char[] plus byte[] overload sets mode 2, which run sends to onRead.
        this.mode = 2;
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
    }

    public ConnectionTask2(EventDispatcher3 entry, PipelineListener listener, LoadInfo config, LongHash details, byte[] bArr) {
        // The single byte[] overload sets mode 0, which run sends to onError.
        this.mode = 0;
        this.entry = entry;
        this.listener = listener;
        this.config = config;
        this.details = details;
    }

    public ConnectionTask2(EventDispatcher3 entry, PipelineListener listener, LoadInfo config, LongHash details, byte[] bArr, byte[] bArr2) {
        // The two byte[] overload sets mode 1, which run sends to onWrite.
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
            // Mode 2 and any other value land here.
            default:
                this.listener.onRead(this.entry.callback, this.config, this.details);
                return;
        }
    }
}
