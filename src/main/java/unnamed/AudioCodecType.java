package unnamed;

/** The audio encoders of android.media.MediaRecorder.AudioEncoder, with the mime type each encodes to. */
public enum AudioCodecType {
  AMR_NB(1, CodecMimeType.AMR_NB),
  AMR_WB(2, CodecMimeType.AMR_WB),
  AAC(3, CodecMimeType.AAC),
  HE_AAC(4, CodecMimeType.AAC),
  AAC_ELD(5, CodecMimeType.AAC);

  public final int code;
  public final CodecMimeType codecMimeType;

  AudioCodecType(int code, CodecMimeType codecMimeType) {
    this.code = code;
    this.codecMimeType = codecMimeType;
  }

  /** The type of a camcorder profile's audioCodec; a code with no encoder here throws. */
  public static AudioCodecType fromCode(int code) {
    for (AudioCodecType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unsupported audio codec: " + code);
  }
}
