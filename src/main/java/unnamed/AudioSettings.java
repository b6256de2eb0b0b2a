package unnamed;

/** How the recorder encodes audio: codec, bit rate, sample rate, the rate it captures at, and channels. */
public final class AudioSettings {
  public final AudioCodecType codec;
  public final int bitRate;
  public final int sampleRate;
  public final int captureSampleRate;
  public final int channelCount;

  public AudioSettings(AudioCodecType codec, int bitRate, int sampleRate, int captureSampleRate, int channelCount) {
    this.codec = codec;
    this.bitRate = bitRate;
    this.sampleRate = sampleRate;
    this.captureSampleRate = captureSampleRate;
    this.channelCount = channelCount;
  }
}
