package unnamed;

import java.io.Closeable;

/**
 * Attaches one frame stream to each stream host that LensRepository3's stream emits. The array
 * argument only picks the overload.
 */
public final class AttachStreamFunction<T, R> implements Function4<StreamHost, Closeable> {
    public final FrameStream stream;

    public AttachStreamFunction(FrameStream stream, byte[] token) {
        this.stream = stream;
    }

    @Override
    public final Closeable apply(StreamHost host) {
        return host.attachStream(this.stream);
    }
}
