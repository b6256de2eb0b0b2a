/*
 * Static helpers for recording setup: loading a platform camcorder profile for a camera and
 * quality, raising the bitrate floor for 2160p video, creating an encoder MediaCodec from a MIME
 * type, and naming audio source codes.
 */
package unnamed;

import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.util.Log;

import java.io.IOException;

public final class CamcorderHelper {
  public static final CamcorderProfileProxy getProfile(CameraId id, EncoderSettingsFactory factory) {
    // id.id must be a decimal camera number; otherwise Integer.parseInt throws
    // NumberFormatException.
    CamcorderProfile original = CamcorderProfile.get(Integer.parseInt(id.id), factory.quality);
    return CamcorderProfileProxy.fromCamcorderProfile(original).build();
  }

  /**
   * Only RES_2160P is raised: 20,000,000 becomes 48,000,000, while 60,000,000 and every bitrate at
   * any other resolution are returned unchanged.
   */
  public static int adjustBitrate(int bitrate, ConfigListener resolution) {
    int upscaledVideoBitrate = Integer.MIN_VALUE;
    if (resolution.equals(ConfigListener.RES_2160P)) {
      upscaledVideoBitrate = 48000000; // 48 Mbps
      if (bitrate < upscaledVideoBitrate) {
        Log.d("BitrateAdj", "Adjusting bitrate due to 4K video to " + upscaledVideoBitrate);
        return upscaledVideoBitrate;
      }
    }
    return bitrate;
  }

  public static MediaCodec createMediaCodec(MimeTypeProvider provider) {
    try {
      String mimeType = provider.getMimeType();
      Log.d("MediaCodecFac", String.valueOf(mimeType).length() != 0 ? "create mediaCodec for" + mimeType : new String("create mediaCodec for"));
      try {
        return MediaCodec.createEncoderByType(mimeType);
      } catch (IOException e) {
        // The IOException is wrapped with the provider, and sneakyThrow then rethrows any
        // Throwable unchanged without a throws clause.
        throw new MediaCodecCreationException(provider, (Throwable)e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Codes 7 to 11 and any unknown code return the text "null", not a null reference.
   */
  public static String audioSourceName(int source) {
    switch(source) {
      case 1:
        return "DEFAULT";
      case 2:
        return "MIC";
      case 3:
        return "VOICE_UPLINK";
      case 4:
        return "VOICE_DOWNLINK";
      case 5:
        return "VOICE_CALL";
      case 6:
        return "CAMCORDER";
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      default:
        return "null";
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
