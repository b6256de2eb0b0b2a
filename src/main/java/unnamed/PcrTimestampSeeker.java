/*
 * Finds a byte position in an MPEG transport stream for a target time. It reads a window starting
 * at the current input position and scans its 188-byte packets, each starting with sync byte 0x47,
 * for PCR values on one packet ID. Each PCR is converted by the timestamp adjuster and compared
 * with the target. The scan stops at the first PCR past the target or within 100 ms before it.
 * seek fills the buffer and searchForTimestamp reads it from the buffer's position up to its
 * limit.
 */
package unnamed;

import java.io.IOException;

public final class PcrTimestampSeeker implements LensTrackProvider {

    /**
     * Sentinel meaning no PCR has been seen; it is used both for PcrReader results and for
     * startPcrTime.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final ByteBuffer2 buffer;

    public final int pid;

    public final Track2 timestampAdjuster;

    public PcrTimestampSeeker(int pcrPid, Track2 timestampAdjuster) {
        this.pid = pcrPid;
        this.timestampAdjuster = timestampAdjuster;
        buffer = new ByteBuffer2();
    }

    @Override
    public final void reset() {
        buffer.reset(Crc32Tables.EMPTY);
    }

    @Override
    public final PlaybackEvent seek(ExtractorInput input, long timeUs) throws IOException, InterruptedException {
        long startPosition = input.position;
        // Reads at most 112800 bytes, which is 600 packets. Near the end it reads fewer: for
        // example, a length of 50000 at position 10000 reads 40000.
        int bytesToSearch = (int) Math.min(112800, input.length - startPosition);
        buffer.reserve(bytesToSearch);
        input.readFully(buffer.data, 0, bytesToSearch, false);
        return searchForTimestamp(timeUs, startPosition);
    }

    private PlaybackEvent searchForTimestamp(long timeUs, long startPosition) {
        int startPcrPosition = -1;
        int endPcrPosition = -1;
        long startPcrTime = TIME_UNSET;
        int searchStartPosition = buffer.position;
        int searchEndPosition = buffer.limit;
        int searchPosition = searchStartPosition;
        // The loop continues only while at least one full packet remains unread.
        while (buffer.bytesAvailable() >= 188) {
            byte[] data = buffer.data;
            int tsPacketStartPosition = searchPosition;
            // Skip ahead to the next sync byte
            while (tsPacketStartPosition < searchEndPosition && data[tsPacketStartPosition] != (byte) 0x47) {
                tsPacketStartPosition++;
            }
            int tsPacketEndPosition = tsPacketStartPosition + 188;
            if (tsPacketEndPosition > searchEndPosition) {
                break;
            }
            long pcrValue = PcrReader.readPcr(buffer, tsPacketStartPosition, pid);
            if (pcrValue != TIME_UNSET) {
                long adjustedPcrTimeUs = timestampAdjuster.adjustTimestamp(pcrValue);
                // The first PCR past the target ends the scan. With no earlier PCR the whole
                // window is late, and ofStart reports that time; otherwise the previous PCR packet
                // is the seek point.
                if (adjustedPcrTimeUs > timeUs) {
                    if (startPcrTime == TIME_UNSET) {
                        return PlaybackEvent.ofStart(adjustedPcrTimeUs, startPosition);
                    } else {
                        return PlaybackEvent.ofPosition(startPosition + startPcrPosition);
                    }
                } else if (adjustedPcrTimeUs + 100_000 /* 100ms in usec */ > timeUs) {
                    return PlaybackEvent.ofPosition(startPosition + tsPacketStartPosition);
                }
                startPcrPosition = tsPacketStartPosition;
                startPcrTime = adjustedPcrTimeUs;
            }
            buffer.setPosition(tsPacketEndPosition);
            searchPosition = tsPacketEndPosition;
            endPcrPosition = tsPacketEndPosition;
        }
        // If every PCR was earlier, the result carries the last PCR time and the offset just past
        // the last scanned packet. A window with no PCR gives UNSET.
        if (startPcrTime != TIME_UNSET) {
            return PlaybackEvent.ofEnd(startPcrTime, startPosition + endPcrPosition);
        } else {
            return PlaybackEvent.UNSET;
        }
    }

}
