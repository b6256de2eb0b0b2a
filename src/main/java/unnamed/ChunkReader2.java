package unnamed;

/**
 * Base for readers that take their data from a {@link ByteBuffer2}.
 */
public abstract class ChunkReader2 {

  /**
   * State set by a reset that also clears the stored data.
   */
  private static final int STATE_READ_SAMPLE = 0;

  public final OggPageReader buffer;

  public int state;
  public int sampleCount;

  public long position;
  public long startOffset;
  public long lastOffset;
  public long durationUs;

  public SessionHolder2 sampleBuffer;

  public boolean isEndOfStream;
  public boolean isSeeking;

  public Header2 header;

  public TrackSink extractor;
  public Decoder decoder;

  public ChunkReader2() {
    buffer = new OggPageReader();
  }

  public void reset(boolean isSchemeValid) {
    // A full reset sets state 0 and replaces the sample buffer. Otherwise state becomes 1, and
    // sampleBuffer and startOffset keep their previous values.
    state = isSchemeValid ? STATE_READ_SAMPLE : 1;
    if (isSchemeValid) {
      sampleBuffer = new SessionHolder2();
      startOffset = 0;
    }
    // Both kinds of reset clear these, so lastOffset is -1 until set again.
    lastOffset = -1;
    position = 0;
  }

  public void setPosition(long pos) {
    this.position = pos;
  }

  /**
   * Reads from the given buffer.
   *
   * @param sourceBuffer - buffer to read
   * @param inputPosition - position of the data in the input
   * @param output - holder passed to the reader
   */
  public abstract boolean readBody(ByteBuffer2 sourceBuffer, long inputPosition, SessionHolder2 output)
      throws ResourceLoadException;

  /**
   * Returns a length taken from the given buffer.
   *
   * @param buffer - buffer to read
   */
  public abstract long readLength(ByteBuffer2 buffer);

}
