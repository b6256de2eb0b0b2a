package unnamed;

import java.io.Closeable;

/**
 * Ends the one frame subscription of the input, so that another may subscribe.
 */
public final class FrameSubscriptionCloser implements Closeable {
    public final SurfaceTextureInput input;

    public FrameSubscriptionCloser(SurfaceTextureInput input) {
        this.input = input;
    }

    @Override
    public final void close() {
        if (this.input.subscribed.compareAndSet(true, false)) {
            this.input.texture.setOnFrameAvailableListener(null);
        }
    }
}
