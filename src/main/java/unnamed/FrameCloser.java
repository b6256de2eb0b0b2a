/*
 * Closeable that closes one frame result; CaptureRequestsCallable registers it with the chain's
 * closer.
 */
package unnamed;

import java.io.Closeable;

/** Closes a frame result. */
public final class FrameCloser implements Closeable {
    public final FrameResult frame;
    private int kind;

    public FrameCloser(final FrameResult frame) {
        this.frame = frame;
    }

    public FrameCloser(final FrameResult frame, final byte[] bs) {
        kind = 1;
        this.frame = frame;
    }

    public FrameCloser(final FrameResult frame, final char[] cs) {
        kind = 2;
        this.frame = frame;
    }

    public FrameCloser(final FrameResult frame, final short[] ss) {
        kind = 3;
        this.frame = frame;
    }

    @Override
    public final void close() {
        // Every kind takes the default branch, so the extra constructor argument changes nothing.
        switch (kind) {
            default:
                frame.close();
                return;
        }
    }
}
