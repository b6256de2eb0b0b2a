/*
 * Demultiplexes an MPEG transport stream in small steps. Each read call either returns 1 after
 * asking the caller to move the input to positionHolder.position, returns 0 after one unit of
 * work, or returns -1 at end of input. Packets of 188 bytes are routed by PID to payload readers,
 * starting with the PID 0 reader, and continuity counters are tracked per PID. With seeking
 * enabled and a known input length, early calls find the first and last PCR on pcrPid to derive a
 * duration. A StreamSeeker or an unseekable timeline then goes to the data source.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TransportStreamReader2 implements mae {

    private static final int TS_PACKET_SIZE = 188;
    private static final int TS_SYNC_BYTE = 0x47; // first byte of each TS packet
    private static final int TS_PAT_PID = 0x0000;

    /**
     * Size in bytes of the window scanned at each end of the input when looking for a PCR.
     */
    private static final long MAX_PTS_TO_SEARCH = 112800;

    /**
     * Holds exactly the one adjuster given to the constructor; seek walks this list.
     */
    public final List<Track2> timestampAdjusters;
    /**
     * 9400 bytes, room for 50 whole packets; read compacts and refills it.
     */
    public final ByteBuffer2 packetBuffer;
    public final SparseBooleanArray pesStarted;
    /**
     * Last continuity counter seen per PID; seek clears it so the next packet on every PID counts
     * as a fresh start.
     */
    public final SparseIntArray continuityCounters;


    public mqz dataSource;

    public final TimestampSearcher timestampSearcher;
    public boolean seekingEnabled;

    /**
     * Grows by the bytes skipped while hunting for a sync byte when no whole packet follows, and
     * drops to 0 whenever one does.
     */
    public int packetsSinceStart;
    public int packetSize;
    /**
     * Starts at -1; while it is not positive, the PCR search ends at once without a duration.
     */
    public int pcrPid;
    public StreamSeeker seeker;

    public final SparseArray<msc> payloadReaders;

    public final SparseBooleanArray seenPids;

    public final ReaderFactory readerFactory;

    /**
     * When set, the next read with seeking enabled calls seek(0, 0) and rewinds the input to
     * position 0.
     */
    public boolean pendingSeek;

    /**
     * Guards the timeline setup so the data source receives a timeline only once.
     */
    public boolean seekStarted;

    public TransportStreamReader2( final Track2 timestampAdjuster,
                                   final ReaderFactory readerFactory) {
        this.readerFactory = readerFactory;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new ByteBuffer2(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.pesStarted = new SparseBooleanArray();
        this.payloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.timestampSearcher = new TimestampSearcher();
        this.pcrPid = -1;
        resetPayloadReaders();
    }

    @Override
    public final void setDataSource(final mqz dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final int read(final tjm input, final qec positionHolder)
            throws IOException, InterruptedException {
        final long inputLength = input.length;
        final boolean seeking = this.seekingEnabled;

        if (seeking) {
            if (inputLength != -1L) {
                final TimestampSearcher searcher = this.timestampSearcher;
                // The duration search spans several calls: read the last window, read the first
                // window, then compute, each step returning so the caller can reposition or call
                // again.
                if (!searcher.done) {
                    final int pid = this.pcrPid;
                    if (pid > 0) {
                        if (!searcher.lastPcrRead) {
                            // A 500000-byte input gives bytesSearched 112800 and a start of
                            // 387200; a 50000-byte input gives 50000 and start 0.
                            int bytesSearched = (int) Math.min(MAX_PTS_TO_SEARCH, inputLength);
                            long searchStartPosition = inputLength - bytesSearched;
                            // Returning 1 asks the caller to move to the window start; the next
                            // call finds the input there and goes on.
                            if (input.position != searchStartPosition) {
                                positionHolder.position = searchStartPosition;
                                return 1;
                            }
                            searcher.buffer.reset(bytesSearched);
                            input.peekPosition = 0;
                            input.peekFully(searcher.buffer.data, 0, bytesSearched, false);
                            ByteBuffer2 searchBuffer = searcher.buffer;
                            int start = searchBuffer.position;
                            int j = searchBuffer.limit - 1;
                            long pcrValue;
                            // scan backwards for the last packet carrying a PCR
                            while (true) {
                                if (j < start) {
                                    // Reaching the start without a match stores the sentinel,
                                    // which later ends the search without a duration.
                                    pcrValue = -9223372036854775807L;
                                    break;
                                }
                                // Only offsets holding the sync byte are tried, and a sentinel
                                // result from PcrReader counts as no PCR for pid there.
                                if (searchBuffer.data[j] == TS_SYNC_BYTE) {
                                    pcrValue = PcrReader.readPcr(searchBuffer, j, pid);
                                    if (pcrValue != -9223372036854775807L) {
                                        break;
                                    }
                                }
                                j--;
                            }
                            searcher.lastPcrValue = pcrValue;
                            searcher.lastPcrRead = true;
                            return 0;
                        }
                        if (searcher.lastPcrValue != -9223372036854775807L) {
                            if (!searcher.firstPcrRead) {
                                int bytesSearched = (int) Math.min(MAX_PTS_TO_SEARCH, inputLength);
                                if (input.position != 0L) {
                                    positionHolder.position = 0L;
                                    return 1;
                                }
                                searcher.buffer.reset(bytesSearched);
                                input.peekPosition = 0;
                                input.peekFully(searcher.buffer.data, 0, bytesSearched, false);
                                ByteBuffer2 searchBuffer = searcher.buffer;
                                int k = searchBuffer.position;
                                int endOffset = searchBuffer.limit;
                                long pcrValue;
                                // scan forwards for the first packet carrying a PCR
                                while (true) {
                                    if (k >= endOffset) {
                                        pcrValue = -9223372036854775807L;
                                        break;
                                    }
                                    if (searchBuffer.data[k] == TS_SYNC_BYTE) {
                                        pcrValue = PcrReader.readPcr(searchBuffer, k, pid);
                                        if (pcrValue != -9223372036854775807L) {
                                            break;
                                        }
                                    }
                                    k++;
                                }
                                searcher.firstPcrValue = pcrValue;
                                searcher.firstPcrRead = true;
                                return 0;
                            }
                            long firstPcrValue = searcher.firstPcrValue;
                            if (firstPcrValue != -9223372036854775807L) {
                                long firstTimeUs = searcher.adjuster.adjustTimestamp(firstPcrValue);
                                // Both values pass through the same adjuster, so adjusted times
                                // 1,000,000 and 31,000,000 give a duration of 30,000,000.
                                searcher.durationUs = searcher.adjuster.adjustTimestamp(searcher.lastPcrValue) - firstTimeUs;
                                searcher.finish(input);
                                return 0;
                            }
                        }
                    }
                    // Reached when pcrPid is not positive or either PCR was not found.
                    searcher.finish(input);
                    return 0;
                }
            }
            if (!seekStarted) {
                seekStarted = true;
                final TimestampSearcher searcher = this.timestampSearcher;
                long durationUs = searcher.durationUs;
                // A known duration yields a StreamSeeker built from it and the input length;
                // otherwise the data source gets an unseekable timeline carrying the sentinel
                // duration.
                if (durationUs != -9223372036854775807L) {
                    Track2 timestampAdjuster = searcher.adjuster;
                    int pid = this.pcrPid;
                    IdentityLongFunction converter = new IdentityLongFunction();
                    rvj pcrSeeker = new rvj(pid, timestampAdjuster);
                    StreamSeeker newSeeker = this.seeker = new StreamSeeker(converter,
                                                                            pcrSeeker,
                                                                            durationUs,
                                                                            durationUs + 1L,
                                                                            0L,
                                                                            inputLength,
                                                                            188L,
                                                                            940);
                    mqz output = this.dataSource;
                    SeekTimeline timeline = newSeeker.timeline;
                    ((MediaOutput) output).setTimeline(timeline);
                } else {
                    mqz output = this.dataSource;
                    UnseekableTimeline timeline = new UnseekableTimeline(durationUs, 0L);
                    ((MediaOutput) output).setTimeline(timeline);
                }
            }
            if (this.pendingSeek) {
                this.pendingSeek = false;
                // seek clears the buffer and counters before the rewind request, so parsing
                // restarts from byte 0.
                seek(0L, 0L);
                if (input.position != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            StreamSeeker currentSeeker = this.seeker;
            // While the seeker has a seek in progress it drives the input, and its return value is
            // passed straight back.
            if (currentSeeker != null && currentSeeker.isSeeking()) {
                return this.seeker.handlePendingSeek(input, positionHolder);
            }
        }

        ByteBuffer2 byteBuffer = this.packetBuffer;
        byte[] bytes = byteBuffer.data;

        // With fewer than 188 bytes of room past position, unread bytes move to the front;
        // position 9300 and limit 9350 move 50 bytes to offset 0.
        if (9400 - byteBuffer.position < TS_PACKET_SIZE) {
            int bytesLeft = byteBuffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(bytes, this.packetBuffer.position, bytes, 0, bytesLeft);
            }
            this.packetBuffer.reset(bytes, bytesLeft);
        }
        // Fills until a whole packet of unread bytes is present; -1 from the input ends the stream
        // even if a partial packet remains.
        while (this.packetBuffer.bytesLeft() < TS_PACKET_SIZE) {
            int limit = this.packetBuffer.limit;
            int bytesRead = input.read(bytes, limit, 9400 - limit);
            if (bytesRead == -1) {
                return -1;
            }
            this.packetBuffer.setLimit(limit + bytesRead);
        }

        final ByteBuffer2 buffer = this.packetBuffer;
        int start = buffer.position;
        int endOffset = buffer.limit;
        byte[] data = buffer.data;
        int syncIndex;
        // Bytes before the next sync byte are skipped, which realigns the reader after corrupt or
        // partial data.
        for (syncIndex = start; syncIndex < endOffset && data[syncIndex] != TS_SYNC_BYTE; syncIndex++) {}
        this.packetBuffer.setPosition(syncIndex);
        int endOfPacket = syncIndex + TS_PACKET_SIZE;

        if (endOfPacket > endOffset) {
            packetsSinceStart += syncIndex - start;
        } else {
            packetsSinceStart = 0;
        }

        final ByteBuffer2 packet = this.packetBuffer;
        int limit = packet.limit;
        // Without a whole packet after the sync byte, position stays on that byte and the next
        // call reads more.
        if (endOfPacket > limit) {
            return 0;
        }

        // The 4-byte header holds the sync byte, error flag 0x800000, unit start flag 0x400000, a
        // 13-bit PID, then adaptation field 0x20, payload 0x10 and a 4-bit continuity counter.
        int header = packet.readInt();
        if ((0x800000 & header) == 0) { // no transport error
            int flags;
            if ((0x400000 & header) != 0) {
                flags = 1;
            } else {
                flags = 0;
            }
            final int pid = header >> 8 & 0x1fff;
            int adaptationFieldExists = header & 0x20;
            msc payloadReader;
            if ((header & 0x10) != 0) {
                payloadReader = payloadReaders.get(pid);
            } else {
                payloadReader = null;
            }

            if (payloadReader != null) {
                int continuityCounter = header & 0xF;
                // An unseen PID defaults to counter - 1, so its first packet is never taken for a
                // repeat; counter 0 gives -1, which still counts as in order.
                int expectedContinuityCounter = continuityCounters.get(pid, continuityCounter - 1);
                continuityCounters.put(pid, continuityCounter);

                // An equal counter marks a repeated packet, which is skipped without reaching the
                // reader.
                if (expectedContinuityCounter != continuityCounter) {
                    // A jump other than +1 modulo 16 resets the reader: 15 then 0 is in order, 3
                    // then 5 is not.
                    if (continuityCounter != (expectedContinuityCounter + 1 & 0xF)) {
                        payloadReader.seek();
                    }

                    if (adaptationFieldExists != 0) { // adaption field exists, skip
                        int adaptationFieldLength = this.packetBuffer.readUnsignedByte();
                        // Bit 0x40 of the adaptation field flags byte is the random access
                        // indicator, passed to the reader as flags bit 2.
                        flags |= (this.packetBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
                        // The length includes the flags byte already read, hence the minus one.
                        this.packetBuffer.skipBytes(adaptationFieldLength - 1);
                    }

                    boolean seekingNow = this.seekingEnabled;
                    if (seekingNow || !this.pesStarted.get(pid, false)) {
                        // Limiting to the packet end keeps the reader out of the next packet; the
                        // old limit is restored right after.
                        this.packetBuffer.setLimit(endOfPacket);
                        payloadReader.consume(this.packetBuffer, flags);
                        this.packetBuffer.setLimit(limit);
                        if (seekingNow) {
                            this.packetBuffer.setPosition(endOfPacket);
                            return 0;
                        }
                    }
                    if (this.seekingEnabled && inputLength != -1L) {
                        pendingSeek = true;
                    }
                    this.packetBuffer.setPosition(endOfPacket);
                    return 0;
                }
            }
        }

        // Packets with a transport error, no payload or no reader for their PID are dropped by
        // jumping to the packet end.
        this.packetBuffer.setPosition(endOfPacket);
        return 0;
    }

    @Override
    public final boolean sniff(final tjm input ) throws IOException, InterruptedException {
        // The packet buffer's array serves as scratch space, so its contents are overwritten.
        final byte[] bytes = this.packetBuffer.data;

        input.peekFully(bytes, 0, 5 * TS_PACKET_SIZE, false);
        // A stream is accepted if five sync bytes sit 188 apart from some offset below 188; offset
        // 3 checks bytes 3, 191, 379, 567 and 755, and those 3 leading bytes are then skipped.
        for (int startOffset = 0; startOffset < TS_PACKET_SIZE; startOffset++) {
            boolean isTsHeader = true;
            for (int j = 0; j < 5; j++) {
                if (bytes[startOffset + j * TS_PACKET_SIZE] != TS_SYNC_BYTE) {
                    isTsHeader = false;
                    break;
                }
            }
            if (isTsHeader) {
                input.skipFully( startOffset );
                return true;
            }
        }
        return false;
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        AbstractEvent.checkState(true);
        int size = timestampAdjusters.size();
        for (int i = 0; i < size; i++) {
            Track2 timestampAdjuster = timestampAdjusters.get(i);
            // An adjuster is reset to timeUs when its offset is unset, or when the offset is
            // non-zero and its first sample time differs from timeUs.
            if ((timestampAdjuster.getOffsetUs() == -9223372036854775807L) || ((timestampAdjuster.getOffsetUs() != 0L) && (timestampAdjuster.firstSampleTimestampUs != timeUs))) {
                timestampAdjuster.lastValue = -9223372036854775807L;
                timestampAdjuster.reset(timeUs);
            }
        }
        if (timeUs != 0L) {
            StreamSeeker currentSeeker = this.seeker;
            if (currentSeeker != null) {
                currentSeeker.setSeekTarget(timeUs);
            }
        }

        packetBuffer.reset();
        // With counters cleared, the first packet of each PID after the seek counts as new rather
        // than as a discontinuity.
        continuityCounters.clear();
        for (int i = 0; i < payloadReaders.size(); ++i) {
            payloadReaders.valueAt(i).seek();
        }
        packetsSinceStart = 0;
    }

    private void resetPayloadReaders() {
        seenPids.clear();
        payloadReaders.clear();
        final SparseArray initialPayloadReaders = new SparseArray<>();
        final int initialPayloadReadersSize = initialPayloadReaders.size();
        for (int i = 0; i < initialPayloadReadersSize; i++) {
            ((SparseArray) payloadReaders).put(initialPayloadReaders.keyAt(i), initialPayloadReaders.valueAt(i));
        }
        // PID 0 carries the program association table, so its reader, given this instance, is the
        // one registered here.
        payloadReaders.put(TS_PAT_PID, new qvq(new ProgramTableReader(this)));
    }
}
