package unnamed;

import java.io.IOException;

/** The header of one Ogg page: 27 fixed bytes, then a table of segment lengths. */
public final class OggPageHeader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"

    public final int[] segmentTable = new int[255];
    private final ByteBuffer2 scratch = new ByteBuffer2(255);

    public int revision;
    public int type;
    /** The granule position: the stream time at the end of the page. */
    public long position;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int pageSegmentCount;
    public int headerSize;
    public int bodySize;

    public void reset() {
        revision = 0;
        type = 0;
        position = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Peeks a page header at the input's position. Returns false when quiet is set and no valid
     * header is there (end of input, wrong capture pattern or revision); otherwise such input
     * throws.
     */
    public boolean read(ExtractorInput input, boolean quiet) throws IOException, InterruptedException {
        scratch.reset();
        reset();
        boolean hasEnoughBytes = input.length == -1 || input.length - input.getPeekPosition() >= 27;
        if (!hasEnoughBytes || !input.peekFully(scratch.data, 0, 27, true)) {
            if (quiet) {
                return false;
            }
            throw new java.io.EOFException();
        }
        if (scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            if (quiet) {
                return false;
            }
            throw new ResourceLoadException("expected OggS capture pattern at begin of page");
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw new ResourceLoadException("unsupported bit stream revision");
        }
        type = scratch.readUnsignedByte();
        position = readLittleEndianUnsignedInt() | readLittleEndianUnsignedInt() << 32;
        streamSerialNumber = readLittleEndianUnsignedInt();
        pageSequenceNumber = readLittleEndianUnsignedInt();
        pageChecksum = readLittleEndianUnsignedInt();
        pageSegmentCount = scratch.readUnsignedByte();
        headerSize = 27 + pageSegmentCount;

        scratch.reset();
        input.peekFully(scratch.data, 0, pageSegmentCount, false);
        for (int i = 0; i < pageSegmentCount; i++) {
            segmentTable[i] = scratch.readUnsignedByte();
            bodySize += segmentTable[i];
        }
        return true;
    }

    private long readLittleEndianUnsignedInt() {
        return scratch.readLittleEndianInt() & 0xFFFFFFFFL;
    }
}
