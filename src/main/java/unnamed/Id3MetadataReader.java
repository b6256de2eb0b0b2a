package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class Id3MetadataReader {
    public final ByteBuffer2 buffer = new ByteBuffer2(10);

    /**
     * Reads back-to-back ID3 tags. Only the first is decoded; later ones are skipped. Scanning
     * stops at EOF or at the first 10-byte header not starting with the tag marker. Returns null
     * when no tag is found.
     */
    public final EntryArray readId3Metadata(ExtractorInput input) throws IOException, InterruptedException {
        EntryArray metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                input.readFully(this.buffer.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            this.buffer.setPosition(0);
            // "ID3" tag header
            if (this.buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte.
            this.buffer.skipBytes(3);
            int majorVersion = this.buffer.readSynchSafeInt();
            // The synchsafe size leaves out the 10-byte header; e.g. a size of 100 spans 110
            // bytes.
            int tagSize = majorVersion + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(this.buffer.data, 0, id3Data, 0, 10);
                input.readFully(id3Data, 10, majorVersion, false);
                metadata = new Id3Decoder(null).decode(id3Data, tagSize);
            } else {
                input.skipFully(majorVersion, false);
            }
            totalSize += tagSize;
        }
        // Resets the peek offset, then skips totalSize, the combined length of every tag found.
        input.peekPosition = 0;
        input.skipFully(totalSize, false);
        return metadata;
    }
}
