/*
 * Checks that OggPageReader joins a packet that is split across two pages, and that OggPageHeader
 * rejects bytes that lack the Ogg capture pattern. In quiet mode it returns false; otherwise it
 * throws. page() writes raw Ogg pages into a byte stream, and input() exposes a byte array as an
 * ExtractorInput. OggPageReader and PcmSampleWriter tests both use that wrapper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class OggPageReaderTest {

    /** One Ogg page: the 27-byte header with the given type and granule, its lacing values, its body. */
    private static void page(ByteArrayOutputStream out, int type, long granule, int[] lacing, byte[] body) {
        // Fields the helper does not set, such as the version, serial number, sequence number and
        // checksum, stay zero.
        byte[] header = new byte[27];
        header[0] = 'O';
        header[1] = 'g';
        header[2] = 'g';
        header[3] = 'S';
        header[5] = (byte) type;
        // The granule position is stored little-endian, lowest byte first, in bytes 6 to 13.
        for (int i = 0; i < 8; i++) {
            header[6 + i] = (byte) (granule >>> (8 * i));
        }
        // Byte 26 holds the segment count, which is the number of lacing values that follow the
        // header.
        header[26] = (byte) lacing.length;
        out.write(header, 0, 27);
        for (int value : lacing) {
            out.write(value);
        }
        out.write(body, 0, body.length);
    }

    /**
     * The DataSource serves the array from the start in reads of up to readLength bytes. The
     * ExtractorInput begins at position 0 with the array length as its length.
     */
    static ExtractorInput input(byte[] data) {
        DataSource source = new DataSource() {
            int position;

            @Override public void addTransferListener(Marker6 transferListener) {}

            @Override public long open(DataSpec dataSpec) {
                return data.length;
            }

            @Override public int read(byte[] buffer, int offset, int readLength) {
                // Returns -1 once every byte has been served, to mark the end of input.
                if (position == data.length) {
                    return -1;
                }
                int count = Math.min(readLength, data.length - position);
                System.arraycopy(data, position, buffer, offset, count);
                position += count;
                return count;
            }

            @Override public Uri getUri() {
                return null;
            }

            @Override public Map<String, List<String>> getResponseHeaders() {
                return null;
            }

            @Override public void close() {}
        };
        return new ExtractorInput(source, 0, data.length);
    }

    @Test
    public void joinsPacketThatContinuesOnNextPage() throws Exception {
        byte[] packet = new byte[260];
        for (int i = 0; i < packet.length; i++) {
            packet[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A lacing value of 255 means the packet does not end on this page. The second page has
        // type 1, marking a continued packet, and its lacing value 5 ends it, giving 255 + 5 = 260
        // bytes.
        page(out, 0, 0, new int[] {255}, Arrays.copyOfRange(packet, 0, 255));
        page(out, 1, 7, new int[] {5}, Arrays.copyOfRange(packet, 255, 260));
        OggPageReader reader = new OggPageReader();
        ExtractorInput input = input(out.toByteArray());

        assertTrue(reader.readPage(input));
        assertEquals(260, reader.payload.position);
        assertTrue(Arrays.equals(packet, Arrays.copyOf(reader.payload.data, 260)));
        // The test expects 7, the granule written to the second page.
        assertEquals(7, reader.header.position);
        // Both pages have been consumed, so there is no further page to read.
        assertFalse(reader.readPage(input));
    }

    @Test
    public void headerOfOtherDataIsRejectedWhenQuiet() throws Exception {
        byte[] data = new byte[40];
        // The data does not start with the capture pattern, so the quiet read is expected to
        // return false.
        data[0] = 'I';
        assertFalse(new OggPageHeader().read(input(data), true));
    }

    @Test(expected = ResourceLoadException.class)
    public void headerOfOtherDataThrowsWhenNotQuiet() throws Exception {
        new OggPageHeader().read(input(new byte[40]), false);
    }
}
