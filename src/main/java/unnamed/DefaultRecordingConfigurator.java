/*
 * Decides whether a camcorder profile fits a capture rate and resolution, and derives audio
 * settings from a profile. SAMPLE_RATES and codecProvider are public so the recorder builder can
 * probe codec sample rates with them.
 */
package unnamed;

public final class DefaultRecordingConfigurator implements RecordingConfigurator {
  private static final kfx<Size2> SUPPORTED_SIZES;
  /**
   * Ascending order matters: the builder's sample-rate search takes the first supported rate at or
   * above the target.
   */
  public final int[] SAMPLE_RATES = {8000, 11025, 12000, 16000, 22050, 24000, 44100, 48000, 192000};
  public final CodecInfoProvider codecProvider;

  @Override
  public final boolean isSupported(CamcorderProfileProxy camcorderProfileProxy, MediaTrackType mediaTrackType, ConfigListener configListener) {
    boolean supported = false;
    // The profile's frame rate must be at least the track's maximum frame rate, or the answer is
    // false.
    if (mediaTrackType.maxFrameRate <= camcorderProfileProxy.videoFrameRate) {
      // Quality 4 (QUALITY_480P) accepts any of the three 480-line sizes. Other qualities need an
      // exact width and height match.
      if (camcorderProfileProxy.quality == 4) {
        supported = SUPPORTED_SIZES.contains(configListener.getSize());
      } else {
        Size2 size = new Size2(camcorderProfileProxy.videoFrameWidth, camcorderProfileProxy.videoFrameHeight);
        supported = size.equals(configListener.getSize());
      }

      if (supported) {
        supported = CodecConfig.isValid(camcorderProfileProxy);
      }
    }

    return supported;
  }

  @Override
  public final AudioSettings createConfig(MediaTrackType captureRate, CamcorderProfileProxy camcorderProfile) {
    int audioSampleRate = camcorderProfile.audioSampleRate;
    // The capture rate is the sample rate times the encode ratio; for example, 48000 with ratio 2
    // gives 96000.
    return new AudioSettings(AudioCodecType.fromCode(camcorderProfile.audioCodec),
            camcorderProfile.audioBitRate,
            audioSampleRate,
            audioSampleRate * captureRate.getCaptureEncodeRatio(),
            camcorderProfile.audioChannels);
  }

  public DefaultRecordingConfigurator(CodecInfoProvider codecProvider) {
    this.codecProvider = codecProvider;
  }

  static {
    SUPPORTED_SIZES = kfx.t(Size2.of(720, 480), Size2.of(704, 480), Size2.of(640, 480));
  }
}
