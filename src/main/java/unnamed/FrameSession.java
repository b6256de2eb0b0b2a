package unnamed;

import java.util.Arrays;

/**
 * The session that the microphone's reads are written to (AudioReadTask): each write becomes a frame
 * of audio handed to the one listener that subscribed through a SessionSubscriber. Until then frames
 * go back to the pool; closing that subscription (ResourceReleaser2) puts AppTarget.ARRAY_CHAR_3D,
 * which drops them, in its place.
 */
public final class FrameSession {
    public volatile ValueListener<FrameData2> listener = FrameData2::release;

    /**
     * Hands on a copy of the first count samples of buffer, each of the format's two bytes (one
     * channel), in a frame from FrameCache's pool; the listener releases it. A read that gave nothing
     * (or an AudioRecord error code) hands on no frame.
     */
    public final void write(byte[] buffer, int count, AudioFormatConfig config) {
        if (count <= 0) {
            return;
        }
        int size = Math.min(count * 2, buffer.length);
        FrameData2 frame = FrameCache.POOL.acquire();
        if (frame == null) {
            frame = new FrameData2();
        }
        if (frame.data == null || frame.data.length < size) {
            frame.data = Arrays.copyOf(buffer, size);
        } else {
            System.arraycopy(buffer, 0, frame.data, 0, size);
        }
        frame.length = count;
        this.listener.onValue(frame);
    }
}
