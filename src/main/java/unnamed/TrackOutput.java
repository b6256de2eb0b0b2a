/*
 * Sink for one track: receives its format, sample bytes from extractor input or a buffer, and
 * per-sample time, flags, size and offset.
 */
package unnamed;

import java.io.IOException;

public interface TrackOutput
{
	int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
			throws IOException, InterruptedException;

	void sampleData(ByteBuffer2 data, int length);

	void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

	void format(RendererFormat format);
}
