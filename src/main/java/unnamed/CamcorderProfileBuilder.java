/*
 * Collects a camcorder profile's thirteen int settings in one private working proxy that the
 * setters write into. build copies all thirteen into a new proxy through its full constructor, so
 * each build is a separate snapshot and the builder can keep being set and built again.
 */
package unnamed;

/** Builds a CamcorderProfileProxy field by field. */
public final class CamcorderProfileBuilder {
  /**
   * Never handed out; a field that no setter touched keeps the value the no-arg constructor leaves
   * it.
   */
  private final CamcorderProfileProxy profile = new CamcorderProfileProxy();

  public void setAudioBitRate(int audioBitRate) { profile.audioBitRate = audioBitRate; }

  public void setAudioChannels(int audioChannels) { profile.audioChannels = audioChannels; }

  public void setAudioCodec(int audioCodec) { profile.audioCodec = audioCodec; }

  public void setAudioSampleRate(int audioSampleRate) { profile.audioSampleRate = audioSampleRate; }

  public void setFileFormat(int fileFormat) { profile.fileFormat = fileFormat; }

  public void setQuality(int quality) { profile.quality = quality; }

  public void setVideoBitRate(int videoBitRate) { profile.videoBitRate = videoBitRate; }

  public void setVideoCodec(int videoCodec) { profile.videoCodec = videoCodec; }

  public void setVideoCodecProfile(int videoCodecProfile) { profile.videoCodecProfile = videoCodecProfile; }

  public void setVideoCodecLevel(int videoCodecLevel) { profile.videoCodecLevel = videoCodecLevel; }

  public void setVideoFrameHeight(int videoFrameHeight) { profile.videoFrameHeight = videoFrameHeight; }

  public void setVideoFrameRate(int videoFrameRate) { profile.videoFrameRate = videoFrameRate; }

  public void setVideoFrameWidth(int videoFrameWidth) { profile.videoFrameWidth = videoFrameWidth; }

  /** A proxy holding the fields set so far; later setters don't change it. */
  public CamcorderProfileProxy build() {
    CamcorderProfileProxy p = profile;
    // All arguments are int, so a swapped pair still compiles; the order must match the
    // constructor's parameters one for one.
    return new CamcorderProfileProxy(p.audioBitRate, p.audioChannels, p.audioCodec, p.audioSampleRate, p.fileFormat,
        p.quality, p.videoBitRate, p.videoCodec, p.videoCodecProfile, p.videoCodecLevel, p.videoFrameHeight,
        p.videoFrameRate, p.videoFrameWidth);
  }
}
