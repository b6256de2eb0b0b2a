/*
 * A track output that ignores formats and sample metadata and skips buffered sample data by moving
 * the buffer's position forward by size.
 */
package unnamed;

public final class NullTrackOutput implements TrackOutput {

  @Override
  public final void format(RendererFormat format) {}

  @Override
  public final int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
    throw null;
  }

  @Override
  public final void sampleData(ByteBuffer2 data, int size) {
    data.setPosition(data.position + size);
  }

  @Override
  public final void sampleMetadata(
      long timeUs, int flags, int offset, int size,
      CryptoData cryptoData) {
  }
}
