package unnamed;

/** The video encoders of android.media.MediaRecorder.VideoEncoder, with the mime type each encodes to. */
public enum CodecConfig {
  H263(1, CodecMimeType.H263),
  H264(2, CodecMimeType.H264),
  MPEG_4_SP(3, CodecMimeType.MPEG_4_SP),
  VP8(4, CodecMimeType.VP8),
  HEVC(5, CodecMimeType.HEVC);

  public final int code;
  public final CodecMimeType codecMimeType;

  CodecConfig(int code, CodecMimeType codecMimeType) {
    this.code = code;
    this.codecMimeType = codecMimeType;
  }

  /** Whether the profile's video codec is one of these encoders. */
  public static boolean isValid(CamcorderProfileProxy profile) {
    for (CodecConfig config : values()) {
      if (config.code == profile.videoCodec) {
        return true;
      }
    }
    return false;
  }

  /** The encoder of the profile's video codec; a codec with no encoder here throws. */
  public static CodecConfig fromProfile(CamcorderProfileProxy profile) {
    for (CodecConfig config : values()) {
      if (config.code == profile.videoCodec) {
        return config;
      }
    }
    throw new IllegalArgumentException("Unsupported video codec: " + profile.videoCodec);
  }
}
