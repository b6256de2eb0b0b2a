package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/** Whether the device decodes OPUS audio: true when one of its codecs does. */
public final class OpusSupport {
  public static final boolean available = hasOpusDecoder();

  private OpusSupport() {}

  private static boolean hasOpusDecoder() {
    for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
      if (info.isEncoder()) {
        continue;
      }
      for (String type : info.getSupportedTypes()) {
        if (MediaFormat.MIMETYPE_AUDIO_OPUS.equalsIgnoreCase(type)) {
          return true;
        }
      }
    }
    return false;
  }
}
