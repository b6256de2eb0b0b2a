/*
 * Contract for a closeable muxer that takes codec config and sample data together with their
 * buffer info, accepts a duration, can be started, stopped and released, and reports whether it
 * has started.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface Muxer extends Closeable2 {
    void setDurationUs(long durationUs);

    void release();

    void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo info);

    void writeCodecConfig(ByteBuffer buffer, MediaCodec.BufferInfo info);

    void start();

    void stop();

    boolean isStarted();
}
