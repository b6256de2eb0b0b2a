/*
 * Frame stream over a FrameSession: subscribing installs the listener on the session, replacing
 * any earlier one, and returns a ResourceReleaser2 for this stream as the Closeable. start and
 * stop do nothing, and the pending count is the configured buffer size.
 */
package unnamed;

import java.io.Closeable;

public final class SessionSubscriber implements FrameStream {
    public final FrameSession owner;
    public final int bufferSize;

    public SessionSubscriber(FrameSession owner, AudioFormatConfig config) {
        this.owner = owner;
        this.bufferSize = config.bufferSize;
    }

    @Override
    public final Closeable subscribe(ValueListener<FrameData2> listener) {
        this.owner.listener = listener;
        return new ResourceReleaser2(this);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final int getPendingCount() {
        return this.bufferSize;
    }
}
