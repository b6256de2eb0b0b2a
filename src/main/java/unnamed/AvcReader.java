/*
 * Splits an H.264 byte stream into NAL units and turns them into a video track. Every chunk's
 * bytes go straight to the track output, while the start codes found in them mark unit boundaries.
 * Bytes between boundaries are copied into the SPS, PPS and SEI buffers. Once both parameter sets
 * are complete the track format is emitted, and each complete SEI unit is parsed into the SEI
 * outputs. A StreamState made in init tracks the current sample's start position, time and
 * key-frame flag, and sample metadata is written at type-9 boundaries. init must run before reset
 * or consume, since both read frameReader and output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AvcReader implements TrackSink {
    public final OutputSource seiOutput;
    public final ByteBuffer2 seiScratch;
    public final NalBuffer seiReader;
    public final NalBuffer spsReader;
    public final NalBuffer ppsReader;
    /**
     * Carries start-code match progress for findNalUnit across chunk boundaries, so a prefix split
     * over two chunks is still found.
     */
    public final boolean[] prefixFlags;
    public String mimeType;
    public StreamState frameReader;
    public long timeUs;
    /**
     * Running count of the bytes consumed since reset, used to turn offsets inside a chunk into
     * stream positions.
     */
    public long totalBytes;
    public boolean sawIdr;
    public TrackOutput output;
    public boolean hasOutputFormat;

    public AvcReader(OutputSource seiOutput) {
        this.seiOutput = seiOutput;
        this.prefixFlags = new boolean[3];
        // The constructor argument is the NAL unit type each buffer collects: 7 for SPS, 8 for PPS
        // and 6 for SEI.
        this.spsReader = new NalBuffer(7);
        this.ppsReader = new NalBuffer(8);
        this.seiReader = new NalBuffer(6);
        this.seiScratch = new ByteBuffer2();
    }

    @Override
    public final void reset() {
        // Clearing the match flags keeps a partial start code from old data from combining with
        // new data.
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.spsReader.reset();
        this.ppsReader.reset();
        this.seiReader.reset();
        StreamState state = this.frameReader;
        state.hasKeyFrame = false;
        state.ready = false;
        SliceHeaderData sliceHeader = state.sliceHeader;
        this.totalBytes = 0L;
        this.sawIdr = false;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void seek(long timeUs, int flags) {
        this.timeUs = timeUs;
        // The flag is set when the value-2 bit is on; OR-ing keeps an earlier request pending, so
        // a seek without that bit never clears it.
        this.sawIdr = (flags & 2) != 0 | this.sawIdr;
    }

    @Override
    public final void init(Decoder extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId2();
        this.mimeType = idGenerator.getId();
        int trackId = idGenerator.getIdAsInt();
        // The same output object is kept in the output field and handed to the new StreamState.
        TrackOutput trackOutput = this.output = ((ExtractorOutputImpl) extractorOutput).track(trackId);
        this.frameReader = new StreamState(trackOutput);
        this.seiOutput.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void consume(ByteBuffer2 chunk) {
        int firstInd = chunk.position;
        int limit = chunk.limit;
        byte[] array = chunk.data;
        // All bytes reach the track output before any scanning, so totalBytes already counts the
        // whole chunk when positions are computed below.
        this.totalBytes += (long) chunk.bytesLeft();
        this.output.sampleData(chunk, chunk.bytesLeft());

        while (true) {
            int nalOffset = NalUnitUtil.findNalUnit(array, firstInd, limit, this.prefixFlags);
            // With no start code in the rest of the chunk, the remainder belongs to the unit in
            // progress.
            if (nalOffset == limit) {
                this.appendNalData(array, firstInd, limit);
                return;
            }

            int typeOffset = nalOffset + 3;
            // nal_unit_type is the low five bits of the header byte that follows the three-byte
            // start code.
            int nalType = array[typeOffset] & 31;
            int sliceOffset = nalOffset - firstInd;
            if (sliceOffset > 0) {
                this.appendNalData(array, firstInd, nalOffset);
            }

            int bytesWrittenPastPosition = limit - nalOffset;
            // Stream offset of this start code. Example: totalBytes 1000, limit 200 and nalOffset
            // 150 give 1000 - 50 = 950.
            long position = this.totalBytes - (long) bytesWrittenPastPosition;
            int discardPadding = 0;
            // A negative offset means the start code began in bytes already appended to the
            // buffers, and that many bytes are trimmed from the units being closed.
            if (sliceOffset < 0) {
                discardPadding = -sliceOffset;
            }

            long pesTimeUs = this.timeUs;
            if (this.hasOutputFormat) {
                boolean flagC = this.frameReader.secondaryFlag;
            } else {
                this.spsReader.discard(discardPadding);
                this.ppsReader.discard(discardPadding);
                if (!this.hasOutputFormat) {
                    // SPS and PPS are both complete: emit the track format.
                    if (this.spsReader.discarded && this.ppsReader.discarded) {
                        ArrayList list = new ArrayList<>();
                        NalBuffer sps = this.spsReader;
                        // The copies become the format's initialization data, SPS first and then
                        // PPS.
                        list.add(Arrays.copyOf(sps.buffer, sps.length));
                        NalBuffer pps = this.ppsReader;
                        list.add(Arrays.copyOf(pps.buffer, pps.length));
                        NalBuffer spsSource = this.spsReader;
                        SpsInfo spsInfo = NalUnitUtil.parseSpsNalUnit(spsSource.buffer, 3, spsSource.length);
                        NalBuffer ppsSource = this.ppsReader;
                        IndexHolder2 ppsInfo = NalUnitUtil.parsePpsNalUnit(ppsSource.buffer, ppsSource.length);
                        TrackOutput trackOutput = this.output;
                        String formatId = this.mimeType;
                        // Each of profile, compatibility and level becomes two hex digits; for
                        // example, 100, 0 and 40 give "avc1.640028".
                        String codecs = String.format("avc1.%02X%02X%02X", Integer.valueOf(spsInfo.profile),
                                Integer.valueOf(spsInfo.compatibility), Integer.valueOf(spsInfo.level));
                        trackOutput.format(RendererFormat.createVideoFormat(formatId, "video/avc", codecs, spsInfo.width, spsInfo.height, list, spsInfo.aspectRatio));
                        this.hasOutputFormat = true;
                        // The parsed parameter sets are kept in the frame state under their own
                        // ids.
                        this.frameReader.pendingSegments.append(spsInfo.id, spsInfo);
                        this.frameReader.pendingPackets.append(ppsInfo.x, ppsInfo);
                        this.spsReader.reset();
                        this.ppsReader.reset();
                    }
                } else {
                    NalBuffer sps = this.spsReader;
                    if (sps.discarded) {
                        SpsInfo spsInfo2 = NalUnitUtil.parseSpsNalUnit(sps.buffer, 3, sps.length);
                        this.frameReader.pendingSegments.append(spsInfo2.id, spsInfo2);
                        this.spsReader.reset();
                    } else {
                        NalBuffer pps = this.ppsReader;
                        if (pps.discarded) {
                            IndexHolder2 ppsInfo2 = NalUnitUtil.parsePpsNalUnit(pps.buffer, pps.length);
                            this.frameReader.pendingPackets.append(ppsInfo2.x, ppsInfo2);
                            this.ppsReader.reset();
                        }
                    }
                }
            }

            if (this.seiReader.discard(discardPadding)) {
                // Emulation-prevention bytes are removed in place first, and the scratch buffer
                // then wraps only the unescaped length.
                int unescapedLength = NalUnitUtil.unescapeStream(this.seiReader.buffer, this.seiReader.length);
                this.seiScratch.reset(this.seiReader.buffer, unescapedLength);
                this.seiScratch.setPosition(4);
                H264SeiReader.consumeSeiMessages(pesTimeUs, this.seiScratch, this.seiOutput.outputs);
            }

            StreamState state = this.frameReader;
            boolean formatReady = this.hasOutputFormat;
            boolean randomAccess = this.sawIdr;
            // NAL unit type 9 ends the current sample.
            if (state.frameIndex != 9) {
                boolean flagC = state.secondaryFlag;
            } else {
                // frameIndex still holds the type of the unit that just ended, so this branch runs
                // when a type-9 unit is closed. Size runs from the sample's first byte to that
                // unit's start, and the offset counts the bytes written after it. Example:
                // samplePosition 500, lastTimestamp 900, position 950, 50 bytes left: size 400,
                // offset 50 + 50 = 100.
                if (formatReady && state.ready) {
                    long nalStart = state.lastTimestamp;
                    int keyFrameFlag = state.ended ? 1 : 0;
                    long samplePosition = state.samplePosition;
                    state.config.sampleMetadata(state.sampleTimeUs, keyFrameFlag, (int) (nalStart - samplePosition),
                            bytesWrittenPastPosition + (int) (position - nalStart), null);
                }
                // The next sample begins where the type-9 unit began and takes its time; ready
                // allows metadata for it at the next such boundary.
                state.samplePosition = state.lastTimestamp;
                state.sampleTimeUs = state.startTime;
                state.ended = false;
                state.ready = true;
            }
            boolean flagB = state.primaryFlag;
            boolean wasKeyFrame = state.ended;
            int frameType = state.frameIndex;
            // The key-frame flag builds up over the sample. Type 5 sets it, and type 1 sets it
            // only while sawIdr is pending, which this then consumes.
            if (state.ended = wasKeyFrame | (frameType != 5 ? randomAccess && frameType == 1 : true)) {
                this.sawIdr = false;
            }

            long nextTimeUs = this.timeUs;
            if (this.hasOutputFormat) {
                boolean flagC = this.frameReader.secondaryFlag;
            } else {
                // Each buffer is told the type of the unit now starting; once the format exists,
                // only the SEI buffer keeps receiving types.
                this.spsReader.setTrackId(nalType);
                this.ppsReader.setTrackId(nalType);
            }

            this.seiReader.setTrackId(nalType);
            StreamState nextState = this.frameReader;
            nextState.frameIndex = nalType;
            nextState.startTime = nextTimeUs;
            nextState.lastTimestamp = position;
            boolean stateFlagB = nextState.primaryFlag;
            boolean stateFlagC = nextState.secondaryFlag;
            // The next search starts at the header byte, past the start code just handled.
            firstInd = typeOffset;
        }
    }

    /**
     * SPS and PPS bytes are collected only until the format is emitted; SEI bytes are always
     * collected.
     */
    public final void appendNalData(byte[] array, int offset, int limit) {
        if (this.hasOutputFormat) {
            boolean flagC = this.frameReader.secondaryFlag;
        } else {
            this.spsReader.append(array, offset, limit);
            this.ppsReader.append(array, offset, limit);
        }

        this.seiReader.append(array, offset, limit);
        boolean hasKeyFrame = this.frameReader.hasKeyFrame;
    }
}
