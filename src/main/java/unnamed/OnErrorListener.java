package unnamed;

/**
 * How the recorder encodes video, handed to a RecorderBuilder with setErrorListener: codec config,
 * resolution, bit rate, capture rate, the profile's codec, codec profile and level, and the frame
 * rate mode (2 for FPS_AUTO, else 1).
 */
public final class OnErrorListener {
  public final CodecConfig codecConfig;
  public final ConfigListener videoResolution;
  public final int videoBitRate;
  public final MediaTrackType captureRate;
  public final int videoCodec;
  public final int videoCodecProfile;
  public final int videoCodecLevel;
  public final int frameRateMode;

  public OnErrorListener(CodecConfig codecConfig, ConfigListener videoResolution, int videoBitRate,
      MediaTrackType captureRate, int videoCodec, int videoCodecProfile, int videoCodecLevel,
      int frameRateMode) {
    this.codecConfig = codecConfig;
    this.videoResolution = videoResolution;
    this.videoBitRate = videoBitRate;
    this.captureRate = captureRate;
    this.videoCodec = videoCodec;
    this.videoCodecProfile = videoCodecProfile;
    this.videoCodecLevel = videoCodecLevel;
    this.frameRateMode = frameRateMode;
  }
}
