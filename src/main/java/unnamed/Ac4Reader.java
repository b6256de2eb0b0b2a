/*
 * Parses a byte stream of AC-4 frames into samples for one audio track, using a three-state
 * machine driven by consume. State 0 hunts for the two-byte sync word, even across calls. State 1
 * gathers a 16-byte header into headerBuffer and parses it through headerScratch, which is built
 * from the same array. Any later state passes the rest of the frame straight to trackOutput. init
 * must run before consume, because the header and sample calls go to the track that init creates;
 * reset returns to the sync search but keeps format and timestamp.
 */
package unnamed;

public final class Ac4Reader implements TrackSink {
    public final BitReader headerScratch;
    public final ByteBuffer2 headerBuffer;
    public final String trackId;
    /**
     * 0 means searching for sync, 1 means collecting the header, and any other value means copying
     * the frame body.
     */
    public int state;
    /**
     * Bytes of the current frame handled so far, including the two sync bytes; compared with 16
     * while reading the header and with frameSize while copying the body.
     */
    public int bytesRead;
    /**
     * True when the last byte examined was the first sync byte, so a sync word split across two
     * consume calls is still found.
     */
    public boolean syncSeen;
    public TrackOutput trackOutput;
    public long frameDurationUs;
    public RendererFormat format;
    public int frameSize;
    public String language;
    /**
     * Presentation time of the next frame, advanced by frameDurationUs each time a frame
     * completes.
     */
    public long timestampUs;

    public Ac4Reader() {
        this(null);
    }

    public Ac4Reader(String trackId) {
        // The 16-byte array holds the fixed-length header that state 1 collects before parsing it.
        this.headerScratch = new BitReader(new byte[16]);
        this.headerBuffer = new ByteBuffer2(this.headerScratch.data);
        this.state = 0;
        this.bytesRead = 0;
        this.syncSeen = false;
        this.trackId = trackId;
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesRead = 0;
        this.syncSeen = false;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void seek(long timeUs, int flags) {
        // Only the timestamp changes here; a partly read header or frame is kept unless reset is
        // also called.
        this.timestampUs = timeUs;
    }

    @Override
    public final void init(Decoder extractorInput, IdGenerator idGenerator) {
        // The generator is advanced before its ids are read; the string id is kept in language and
        // later passed as the first argument of createAudioFormat.
        idGenerator.generateNewId2();
        this.language = idGenerator.getId();
        // Casts the Decoder to ExtractorOutputImpl, so any other implementation throws
        // ClassCastException here.
        this.trackOutput = ((ExtractorOutputImpl) extractorInput).track(idGenerator.getIdAsInt());
    }

    @Override
    public final void consume(ByteBuffer2 data) {
        // Each state consumes what it can and may switch state, so one call can finish several
        // frames or stop mid-frame and resume on the next call.
        while(data.bytesLeft() > 0) {
            switch(this.state) {
                case 0:
                    // Look for the 0xAC40 / 0xAC41 sync word.
                    while(data.bytesLeft() > 0) {
                        if(!this.syncSeen) {
                            // The first sync byte has not been seen yet, so this byte only records
                            // whether it is that byte.
                            this.syncSeen = data.readUnsignedByte() == 172;
                            continue;
                        }

                        int value = data.readUnsignedByte();
                        // A repeated 172 keeps syncSeen true, so the bytes 172, 172, 64 still
                        // match on the last pair.
                        this.syncSeen = value == 172;
                        // Only 64 or 65 right after 172 completes the sync word; any other byte
                        // restarts the search.
                        if(value != 64 && value != 65) {
                            continue;
                        }

                        this.state = 1;
                        byte[] header = this.headerBuffer.data;
                        // The sync bytes are written back because the header sent to the track
                        // must start with them; -84 is the signed byte form of 172.
                        header[0] = -84;
                        header[1] = (byte) (value == 65 ? 65 : 64);
                        // The two sync bytes already count, so state 1 needs 14 more bytes to
                        // reach 16.
                        this.bytesRead = 2;
                        break;
                    }
                    break;
                case 1:
                    byte[] header = this.headerBuffer.data;
                    // Copies at most the bytes still missing from the header; with bytesRead 2 and
                    // 5 bytes available, 5 are copied and bytesRead becomes 7, leaving 9 for a
                    // later call.
                    int bytesToRead = Math.min(data.bytesLeft(), 16 - this.bytesRead);
                    System.arraycopy(data.data, data.position, header, this.bytesRead, bytesToRead);
                    data.position += bytesToRead;
                    this.bytesRead += bytesToRead;
                    if(this.bytesRead == 16) {
                        // Rewinds to bit 0 because the reader is left positioned after the
                        // previous header.
                        this.headerScratch.seekToBit(0);
                        SyncFrameInfo syncHeader = HeaderUtil.parseHeader(this.headerScratch);
                        // A new format is sent only on the first frame or when the sample rate
                        // changes, since channel count and mime type are fixed here; frames at the
                        // same rate don't re-signal the track.
                        if(this.format == null || 2 != this.format.channelCount || syncHeader.sampleRate != this.format.sampleRate || !"audio/ac4".equals(this.format.sampleMimeType)) {
                            this.format = RendererFormat.createAudioFormat(this.language, "audio/ac4", -1, -1, 2, syncHeader.sampleRate, -1, null, null, 0, this.trackId);
                            this.trackOutput.format(this.format);
                        }

                        this.frameSize = syncHeader.frameSize;
                        // Frame length in microseconds, computed in long to avoid overflow; 2048
                        // samples at 48000 Hz give 1000000*2048/48000 = 42666 after truncation.
                        this.frameDurationUs = 1000000L * (long) syncHeader.sampleCount / (long) this.format.sampleRate;
                        this.headerBuffer.setPosition(0);
                        // The header bytes become the start of the sample, so the size reported
                        // later is the whole frameSize including them.
                        this.trackOutput.sampleData(this.headerBuffer, 16);
                        this.state = 2;
                    }
                    break;
                default:
                    // bytesRead is still 16 on entry, so only the body bytes after the header
                    // remain to be passed on.
                    int frameBytes = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(data, frameBytes);
                    this.bytesRead += frameBytes;
                    if(this.bytesRead == this.frameSize) {
                        // Metadata is written only after every byte of the frame has been passed
                        // to the track.
                        this.trackOutput.sampleMetadata(this.timestampUs, 1, this.frameSize, 0, null);
                        this.timestampUs += this.frameDurationUs;
                        // Returns to the sync search; bytesRead is set again there when the next
                        // sync word is found.
                        this.state = 0;
                    }
            }
        }
    }
}
