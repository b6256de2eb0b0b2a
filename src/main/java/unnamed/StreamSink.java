/*
 * Contract with four operations: skip a length of bytes, read into a FormatHolder and
 * InputByteBuffer with a format-required flag, flush, and report readiness; what the int results
 * mean is up to implementations.
 */
package unnamed;

public interface StreamSink {

  int skipBytes(long length);

  int readData(FormatHolder formatHolder, InputByteBuffer decoderInputBuffer, boolean formatRequired);

  void flush();

  boolean isReady();
}
