/*
 * Assembles Ogg packets from pages. Page headers are read from the input, the lacing values of the
 * segment table are summed into packet lengths, and segment bytes are appended to payload until a
 * packet ends. pageStartPosition keeps the next unread segment of the current page between
 * readPage calls, or -1 when a new header must be read.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPageReader {
    public final OggPageHeader header = new OggPageHeader();
    public boolean lastPageIncomplete;
    /**
     * 65025 is 255 segments of 255 bytes; packets that span pages and need more make the array
     * grow.
     */
    public final ByteBuffer2 payload = new ByteBuffer2(new byte[65025], 0);
    public int pageStartPosition = -1;
    public int segmentOffset;

    public final int readSegmentLength(int startSegment) {
        // Sums lacing values from startSegment until one is below 255 or the table ends, and
        // leaves the number of segments used in segmentOffset; for example, values 255, 255, 10
        // give 520 with offset 3.
        this.segmentOffset = 0;
        int length = 0;
        while (true) {
            int offset = this.segmentOffset;
            if (startSegment + offset >= this.header.pageSegmentCount) {
                return length;
            }
            int[] segmentTable = this.header.segmentTable;
            this.segmentOffset = offset + 1;
            int segment = segmentTable[offset + startSegment];
            length += segment;
            // a segment shorter than 255 bytes ends the packet
            if (segment != 255) {
                return length;
            }
        }
    }

    public final boolean readPage(ExtractorInput extractorInput) throws IOException, InterruptedException {
        AbstractEvent.checkArgument(true);
        // A flag still set from the last call means that packet was already handed out, so its
        // bytes are dropped before the next packet is built.
        if (this.lastPageIncomplete) {
            this.lastPageIncomplete = false;
            this.payload.reset();
        }
        while (true) {
            if (this.lastPageIncomplete) {
                return true;
            }
            int segmentIndex = this.pageStartPosition;
            if (segmentIndex < 0) {
                // Returns false when no further page header can be read.
                if (!this.header.read(extractorInput, true)) {
                    return false;
                }
                int bytesToSkip = this.header.headerSize;
                // Header type bit 1 marks a page that continues a packet from the page before. If
                // payload is still empty, that packet's start was never read, so its leading
                // segments are skipped along with the header.
                if ((this.header.type & 1) != 1 || this.payload.position != 0) {
                    segmentIndex = 0;
                } else {
                    bytesToSkip += readSegmentLength(0);
                    segmentIndex = this.segmentOffset;
                }
                extractorInput.skipFully(bytesToSkip);
                this.pageStartPosition = segmentIndex;
            }
            int segmentLength = readSegmentLength(segmentIndex);
            int nextSegmentIndex = this.pageStartPosition + this.segmentOffset;
            if (segmentLength > 0) {
                // Grows the buffer to exactly the size needed when the packet outgrows it.
                if (this.payload.data.length < this.payload.position + segmentLength) {
                    ByteBuffer2 byteBuffer2 = this.payload;
                    byteBuffer2.data = Arrays.copyOf(byteBuffer2.data, segmentLength + this.payload.position);
                }
                extractorInput.readFully(this.payload.data, this.payload.position, segmentLength, false);
                ByteBuffer2 buffer = this.payload;
                buffer.setPosition(buffer.position + segmentLength);
                // The packet is complete when its last segment is shorter than 255 bytes;
                // otherwise the loop goes on to the next segments or page.
                this.lastPageIncomplete = this.header.segmentTable[nextSegmentIndex + -1] != 255;
            }
            // Once every segment of the page is used, -1 forces a new header read on the next
            // pass.
            if (nextSegmentIndex == this.header.pageSegmentCount) {
                nextSegmentIndex = -1;
            }
            this.pageStartPosition = nextSegmentIndex;
        }
    }
}
