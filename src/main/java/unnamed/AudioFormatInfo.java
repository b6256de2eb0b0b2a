package unnamed;

/** The PCM format that an audio processor takes in or gives out. */
public final class AudioFormatInfo {

  /** No format: a processor that is not active answers this. */
  public static final AudioFormatInfo UNSET = new AudioFormatInfo(-1, -1, -1);

  public final int sampleRate;
  public final int channelCount;
  /** The encoding, as Crc32Tables.isEncodingPcm reads it (2 is 16 bit, 4 is float). */
  public final int encoding;
  /** Bytes of one frame (a sample of every channel) of linear PCM; -1 for other encodings. */
  public final int frameSize;

  public AudioFormatInfo(int sampleRate, int channelCount, int encoding) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    this.frameSize =
        Crc32Tables.isEncodingPcm(encoding) ? bytesPerSample(encoding) * channelCount : -1;
  }

  private static int bytesPerSample(int encoding) {
    switch (encoding) {
      case 3:
        return 1;
      case 2:
      case 0x10000000:
        return 2;
      case 0x20000000:
        return 3;
      default:
        return 4;
    }
  }

  @Override
  public String toString() {
    return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount
        + ", encoding=" + encoding + "]";
  }
}
