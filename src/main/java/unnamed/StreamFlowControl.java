/*
 * Send-side HTTP/2 flow control for one stream. write splits the data into frames no larger than
 * the writer's maximum frame size and charges each frame to both the connection window and this
 * stream's window. It sends each frame through the frame logger and writer, then lowers the client
 * stream's queued byte count. Readiness is signalled when that count crosses below 32768.
 * availableWindow gives the smaller of the two windows.
 */
package unnamed;

import java.io.IOException;

public final class StreamFlowControl {
    public int unflushedBytes;
    public ClientStreamImpl stream;
    public final FlowWindowController controller;
    public boolean endOfStream;
    public final int streamId;
    /**
     * Remaining send window for this stream; each written frame lowers it.
     */
    public int windowSize;
    public final Buffer2 pendingWrites;

    public StreamFlowControl(FlowWindowController controller, int streamId, int initialWindow) {
        this.controller = controller;
        this.endOfStream = false;
        this.streamId = streamId;
        this.windowSize = initialWindow;
        this.pendingWrites = new Buffer2();
    }

    /**
     * A send must fit both the stream window and the connection window, so the smaller one limits
     * it.
     */
    public final int availableWindow() {
        return Math.min(this.windowSize, this.controller.connectionWindow.windowSize);
    }

    public final void write(Buffer2 buffer2, int n, boolean endOfStream) {
        do {
            // Each pass sends at most one frame. Example: with a 16384-byte maximum, n = 40000
            // goes out as 16384, 16384 and 7232.
            int n2 = Math.min(n, ((DataFrameWriter) ((FrameWriterWrapper) controller.sink).frameWriter).maxFrameSize);
            int n3 = -n2;
            controller.connectionWindow.incrementWindow(n3);
            this.incrementWindow(n3);
            int notify;
            try {
                if (false) {
                    throw (IOException) null;
                }
                long size = buffer2.size;
                notify = 1;
                // The end-of-stream flag is set only when endOfStream was requested and the
                // buffer's current size equals this frame's length.
                boolean bl = size == n2 && endOfStream;
                Http2Writer http2Writer = controller.sink;
                int n5 = this.streamId;
                ((FrameWriterWrapper) http2Writer).frameLogger.logData(2, n5, buffer2, n2, bl);
                // A write failure goes to the transport's exception handler instead of being
                // thrown, so the loop carries on.
                try {
                    ((FrameWriterWrapper) http2Writer).frameWriter.data(bl, n5, buffer2, n2);
                } catch (IOException iOException) {
                    ((Transport) ((FrameWriterWrapper) http2Writer).transportExceptionHandler).onException(iOException);
                }
            } catch (IOException iOException) {
                throw new RuntimeException(iOException);
            }
            ClientStream clientStream = this.stream.stream;
            synchronized (clientStream.onReadyLock) {
                // The queued count is changed under onReadyLock, and the stream must already be
                // allocated.
                Checks.checkState(clientStream.allocated, "onStreamAllocated was not called, but it seems the stream is active");
                int n6 = clientStream.numSentBytesQueued;
                int n4 = clientStream.numSentBytesQueued = n6 - n2;
                // Only notify when the queued byte count drops below the threshold.
                if (n6 < 32768 || n4 >= 32768) {
                    // Example: 40000 queued minus a 16384 frame leaves 23616, which crosses the
                    // threshold, so notify stays 1. Starting from 30000, the count was already
                    // below and no notice is sent.
                    notify = 0;
                }
            }
            // notifyIfReady runs after onReadyLock has been released.
            if (notify != 0) {
                clientStream.notifyIfReady();
            }
            n -= n2;
        } while (n > 0);
    }

    /**
     * A positive increment that would push the window past Integer.MAX_VALUE is rejected. Zero and
     * negative amounts, as write passes, are applied without a check.
     */
    public final void incrementWindow(int n) {
        if (n > 0 && (long)Integer.MAX_VALUE - (long)n < (long)this.windowSize) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.streamId);
        }
        this.windowSize += n;
    }
}
