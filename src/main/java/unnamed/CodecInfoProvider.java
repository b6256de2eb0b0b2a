/*
 * Looks up the codec info registered for a codec MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
  MediaCodecInfo getCodecInfo(CodecMimeType codecMimeType);
}
