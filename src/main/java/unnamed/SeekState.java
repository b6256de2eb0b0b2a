/*
 * Seeks in an Ogg stream in steps driven by the state field. Each read call either locates the
 * last page to learn the total granule count, or, during a seek, narrows a byte window by
 * bisection and then walks pages forward to the target granule. A call returns a byte position the
 * caller should resume reading from, or a negative value once the step is done. startSeek must run
 * first to enter the seek states. createSeekIndex offers an index only when totalGranules is
 * nonzero.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class SeekState implements Header2 {
    public final ChunkReader2 source;
    public final long startPosition;
    public final long endPosition;
    public final OggPageHeader pageHeader;

    /**
     * State 0 starts the end scan, 1 scans the last pages, 2 bisects, 3 walks pages forward, and 4
     * is idle and returns -1.
     */
    public int state;
    public long totalGranules;
    public long pagePosition;
    public long targetGranule;
    /**
     * The byte window [lowPosition, highPosition] and its granule bounds lowGranule and
     * highGranule are narrowed during a seek.
     */
    public long lowPosition;
    public long highPosition;
    public long lowGranule;
    public long highGranule;

    public SeekState(ChunkReader2 source, long startPosition, long endPosition, long streamLength, long granules, boolean isDash) {
        this.pageHeader = new OggPageHeader();
        Preconditions2.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // When the given stream length equals the byte range, or isDash is set, the caller's
        // granule count is taken as is and the end scan is skipped by going straight to state 4.
        if (streamLength == endPosition - startPosition || isDash) {
            totalGranules = granules;
            state = 4;
        } else {
            state = 0;
        }
    }

    @Override
    public final long read(ExtractorInput input) throws IOException, InterruptedException {
        switch (state) {
            case 0: {
                // Remembers where reading started so state 1 can send the caller back here after
                // the end scan.
                pagePosition = input.position;
                state = 1;
                // Jump close to the end of the stream to find the last page.
                if (endPosition - 65307 > pagePosition) {
                    return endPosition - 65307;
                }
            }
            // Reached by fall-through from state 0 when no jump is needed, or on the next call
            // after the jump.
            case 1: {
                if (!skipToOggPage(input, endPosition)) {
                    throw new EOFException();
                }
                pageHeader.reset();
                // Reads headers and skips whole pages until a page has the end-of-stream flag 0x04
                // or the range ends; that page's granule position becomes the total.
                while ((pageHeader.type & 0x04) != 0x04 && input.position < endPosition) {
                    pageHeader.read(input, false);
                    input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
                }
                totalGranules = pageHeader.position;
                state = 4;
                // Returns the caller to where it started before the scan.
                return pagePosition;
            }
            case 2: {
                long i = lowPosition;
                // An empty window, with low equal to high, ends bisection at once. Otherwise
                // getStartPosition gives the next byte to try, or -1 when the current page is
                // close enough.
                long j = i == highPosition ? -1 : getStartPosition(input, highPosition);
                if (j != -1) {
                    return j;
                }
                // Falls through to the forward walk.
                state = 3;
            }
            case 3: {
                // Walks from the low end past every page whose granule does not exceed the target.
                skipToPageOfTargetGranule(input);
                state = 4;
                // A negative result carries the granule of the page that was found.
                return -(lowGranule + 2);
            }
            default:
                return -1;
        }
    }

    @Override public final SeekIndex createSeekIndex() {
        // Without a granule total there is nothing to map a seek onto, so null is returned.
        if (totalGranules != 0) {
            return new SeekMapAdapter(this);
        }
        return null;
    }

    @Override public final void startSeek(long timeUs) {
        long granulePosition = timeUs;
        // The requested value is treated as a granule and clamped into [0, totalGranules - 1];
        // with 1000 granules, 5000 becomes 999 and -3 becomes 0.
        targetGranule = Math.max(0L, Math.min(granulePosition, totalGranules - 1));
        // Resets the window to the whole byte range and to granules [0, total] before bisection
        // starts in state 2.
        state = 2;
        lowPosition = startPosition;
        highPosition = endPosition;
        lowGranule = 0;
        highGranule = totalGranules;
    }

    /**
     * Performs one bisection step: it finds the next page, compares that page's granule with the
     * target and narrows the window. It returns the next byte position to try, or -1 when the page
     * lies close enough before the target.
     */
    private long getStartPosition(ExtractorInput input, long floorPosition) throws IOException, InterruptedException {
        long originalPosition = input.position;
        // If no page lies below the high end, the low end is returned. Finding none while still at
        // the low end means the window holds no page, and an IOException is thrown.
        if (!skipToOggPage(input, floorPosition)) {
            if (lowPosition == originalPosition) {
                throw new IOException("No ogg page can be found.");
            }
            return lowPosition;
        }
        pageHeader.read(input, false);
        // Sets peekPosition back to 0 after the header read, so later peeks start again at
        // position.
        input.peekPosition = 0;
        long targetPosition = targetGranule - pageHeader.position;
        int pageSize = pageHeader.headerSize + pageHeader.bodySize;
        // A page up to 72000 granules before the target is close enough, and -1 hands over to the
        // forward walk. With a target of 100000, a page at 40000 stops here, while a page at 10000
        // moves the low end.
        if (targetPosition >= 0 && targetPosition < 72000) {
            return -1;
        } else if (targetPosition < 0) {
            // The page lies past the target, so the high end moves back to where this search
            // began.
            highPosition = originalPosition;
            highGranule = pageHeader.position;
        } else {
            // The page lies too far before the target, so the low end moves to just after this
            // page.
            lowPosition = input.position + pageSize;
            lowGranule = pageHeader.position;
        }
        // With under 100000 bytes left, the window collapses to its low end. The next call then
        // sees low equal to high and goes straight to the forward walk.
        if (highPosition - lowPosition < 100000) {
            highPosition = lowPosition;
            return lowPosition;
        } else {
            // Interpolates: step back one page, or two when at or past the target, then move in
            // proportion to the granule distance. A 1,000,000-byte window over 10,000 granules
            // with 2,000 to go moves 200,000 bytes. The result is clamped into [low, high - 1].
            long offset = input.position - (pageSize * (targetPosition <= 0 ? 2L : 1L))
                    + (highPosition - lowPosition) * targetPosition / (highGranule - lowGranule);
            return Math.max(lowPosition, Math.min(offset, highPosition - 1));
        }
    }

    private void skipToPageOfTargetGranule(ExtractorInput input) throws IOException, InterruptedException {
        // Reads headers from the low end and consumes each page whose granule does not pass the
        // target, recording the position after it and its granule as the new low bound. It stops
        // at the first page past the target.
        for (pageHeader.read(input, false); pageHeader.position <= targetGranule; pageHeader.read(input, false)) {
            input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
            lowPosition = input.position;
            lowGranule = pageHeader.position;
        }
        input.peekPosition = 0;
    }

    public final boolean skipToOggPage(ExtractorInput input, long until) throws IOException, InterruptedException {
        // Allows 3 extra bytes so a capture pattern that starts just before until can still match
        // whole, but never reads past endPosition.
        until = Math.min(until + 3, endPosition);
        byte[] buffer = new byte[2048];
        int peekLength = buffer.length;
        for (; ; ) {
            if (input.position + peekLength > until) {
                // Near the limit, only the remaining bytes are peeked; fewer than 4 bytes cannot
                // hold the pattern.
                peekLength = (int) (until - input.position);
                if (peekLength < 4) {
                    return false;
                }
            }
            input.peekFully(buffer, 0, peekLength, false);
            for (int i = 0; i < peekLength - 3; i++) {
                // Looks for the "OggS" capture pattern.
                if (buffer[i] == 'O' && buffer[i + 1] == 'g' && buffer[i + 2] == 'g' && buffer[i + 3] == 'S') {
                    // Consumes bytes up to the match so position points at the page start.
                    input.skipFully(i);
                    return true;
                }
            }
            // Advances all but the last 3 bytes, so a pattern split across two windows is still
            // seen in the next one.
            input.skipFully(peekLength - 3);
        }
    }

}
