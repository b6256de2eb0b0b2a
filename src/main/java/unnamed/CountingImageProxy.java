/*
 * Image wrapper issued by DeferredCloseImageReader. Its first close closes the image, then
 * decrements the reader's acquired count under the reader's lock and, if the reader is closing,
 * lets it try to finish.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class CountingImageProxy extends ForwardingImageProxy {

    final DeferredCloseImageReader owner;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public CountingImageProxy(DeferredCloseImageReader owner, CameraImage image) {
        super(image);
        this.owner = owner;
    }

    @Override
    public void close() {
        // getAndSet turns a repeated or concurrent close into a no-op, so the count drops once per
        // image, including when finalize calls close.
        if (!closed.getAndSet(true)) {
            super.close();
            DeferredCloseImageReader reader = this.owner;
            synchronized (reader.lock) {
                reader.acquiredCount--;
                if (reader.closing) {
                    reader.closeWhenIdle();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
