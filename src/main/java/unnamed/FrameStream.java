package unnamed;

import java.io.Closeable;

/**
 * Source of FrameData2 values that can be started and stopped, with listener subscriptions
 * returned as Closeables and a pending count.
 */
public interface FrameStream {

    void start();

    void stop();

    Closeable subscribe(ValueListener<FrameData2> listener);

    int getPendingCount();

}
