/*
 * Writes optional integers and codec-specific data buffers into a MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Static utility methods for {@link MediaFormat} instances.
 */
public final class MediaFormatUtils {

    public static void setOptionalInteger(MediaFormat mediaFormat, String key, int value) {
        // -1 marks an unset value, which leaves the key absent.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List<byte[]> initBuffers) {
        for (int i = 0; i < initBuffers.size(); i++) {
            // Buffers are stored under csd-0, csd-1 and so on, in list order; ByteBuffer.wrap
            // shares each array rather than copying it.
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) initBuffers.get(i)));
        }
    }
}
