/*
 * Starts a transport's frame handler on its executor and then lifts the transport's stream limit,
 * in one of two modes chosen by the constructor. The two-argument constructor ignores its byte
 * array and selects mode 1. Mode 1 first replaces the frame handler with a new one.
 */
package unnamed;

public final class SessionRunnable implements Runnable {
    public final Transport transport;
    private int mode;

    public SessionRunnable(Transport transport) {
        this.transport = transport;
    }

    public SessionRunnable(Transport transport, byte[] marker) {
        this.mode = 1;
        this.transport = transport;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Transport transport = this.transport;
                transport.executor.execute(transport.frameHandler);
                // Under the transport lock, the limit becomes Integer.MAX_VALUE and then pending
                // streams are processed, in that order.
                synchronized (this.transport.lock) {
                    this.transport.streamLimit = Integer.MAX_VALUE;
                    this.transport.processPendingStreams();
                    return;
                }
            default:
                Transport transport2 = this.transport;
                transport2.frameHandler = new FrameHandler(transport2, null, null);
                Transport transport3 = this.transport;
                transport3.executor.execute(transport3.frameHandler);
                synchronized (this.transport.lock) {
                    this.transport.streamLimit = Integer.MAX_VALUE;
                    this.transport.processPendingStreams();
                }
                throw null;
        }
    }
}
