/*
 * Checks that PcmSampleWriter stops reading sample data at the given end of the data chunk. This
 * holds even when the chunk is shorter than the buffer it would fill. A TrackOutput copies every
 * byte it is handed into a stream for comparison, and the input comes from
 * OggPageReaderTest.input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PcmSampleWriterTest {

    @Test
    public void aDataChunkShorterThanTheBufferEndsAtItsLastByte() throws Exception {
        // Mono 16-bit at 100 Hz: the writer buffers a tenth of a second, 20 bytes, per sample.
        byte[] file = {1, 2, 3, 4, 5, 6, 'L', 'I', 'S', 'T', 0, 0, 0, 0};
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Only sampleData with an ExtractorInput records bytes; the other callbacks ignore their
        // input.
        TrackOutput track = new TrackOutput() {
            @Override public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
                    throws java.io.IOException {
                byte[] bytes = new byte[length];
                int count = input.read(bytes, 0, length);
                // read can return -1 at end of input, so the count is clamped to 0 before writing.
                written.write(bytes, 0, Math.max(count, 0));
                return count;
            }

            @Override public void sampleData(ByteBuffer2 data, int length) {}

            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {}

            @Override public void format(RendererFormat format) {}
        };
        PcmSampleWriter writer = new PcmSampleWriter(null, track, new PcmHeader(1, 16, 2, 100), "audio/raw", 2);

        // The 6 marks the end of the data chunk; the "LIST" bytes after it belong to the next
        // chunk.
        assertTrue(writer.readSamples(OggPageReaderTest.input(file), 6));
        // Exactly the six data bytes are expected, and nothing from the following chunk.
        assertArrayEquals(Arrays.copyOf(file, 6), written.toByteArray());
    }
}
