package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Decorates an ImageProxy such that close() is only forwarded to the delegate once. */
public final class CloseOnceImageProxy extends ForwardingImageProxy {

    private final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceImageProxy(CameraImage image) {
        super(image);
    }

    @Override
    public void close() {
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}
