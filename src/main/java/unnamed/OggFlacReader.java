/*
 * Reads FLAC data carried in Ogg packets. readBody builds the stream info from the first packet. A
 * later metadata packet of type 3 adds a seek table and a seek tracker. An audio packet, marked by
 * a 0xFF first byte, ends header reading and hands over the seeker. readLength gives each audio
 * packet's sample count, or -1 for other packets.
 */
package unnamed;

import java.util.Arrays;

public final class OggFlacReader extends ChunkReader2 {
    public FlacStreamInfo setup;
    public SeekPointTracker streamReader;

    @Override
    public final long readLength(ByteBuffer2 data) {
        byte[] bytes = data.data;
        // Audio packets start with 0xFF.
        if (bytes[0] != -1) {
            return -1L;
        } else {
            // The block-size code is the high nibble of the third header byte.
            int blockSizeKey = (bytes[2] & 255) >> 4;
            // Codes 6 and 7 keep the block size after the frame number, so the fixed 4 header
            // bytes and the UTF-8 coded number are skipped first.
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                data.skipBytes(4);
                data.readUtf8EncodedLong();
            }

            int samples = FrameHeaderDecoder.sizeFor(data, blockSizeKey);
            // The buffer is rewound so the packet can be read again from its start.
            data.setPosition(0);
            return (long) samples;
        }
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // Stream info and seek tracker survive a reset unless header data is reset too.
        if (headerData) {
            this.setup = null;
            this.streamReader = null;
        }

    }

    @Override
    public final boolean readBody(ByteBuffer2 data, long position, SessionHolder2 sessionHolder) {
        byte[] bytes = data.data;
        if (this.setup == null) {
            this.setup = new FlacStreamInfo(bytes, 17);
            // The format is built from the bytes from offset 9 to the limit, after the stream info
            // is parsed from offset 17.
            byte[] metadata = Arrays.copyOfRange(bytes, 9, data.limit);
            sessionHolder.session = this.setup.buildFormat(metadata, null);
        } else {
            byte packetType = bytes[0];
            // The low 7 bits give the metadata block type; 3 is the FLAC seek table.
            if ((packetType & 127) == 3) {
                this.streamReader = new SeekPointTracker(this);
                LongArrayPair seekTable = AudioMetadataReader.readSeekTable(data);
                this.setup = this.setup.withSeekTable(seekTable);
            } else if (packetType == -1) {
                SeekPointTracker seeker = this.streamReader;
                if (seeker != null) {
                    seeker.requestedPosition = position;
                    sessionHolder.observer = seeker;
                }

                // Returns false at the first audio packet and true for header packets.
                return false;
            }
        }

        return true;
    }
}
