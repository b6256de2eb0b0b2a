/*
 * Seeks by scanning bytes for a frame sync word and parsing the header after it to get a sample
 * number. seek finds two frames from the current peek position and compares their sample numbers
 * with the target to choose a result. findSync leaves the peek at the frame it found, or at the
 * end of input once only six bytes remain.
 */
package unnamed;

import java.io.IOException;

public final class SyncSeeker implements LensTrackProvider
{
    public final FlacStreamInfo seekMap;
    public final int syncWord;
    public final SeekResultHolder lastResult;
    
    @Override
    public final void reset() {
    }
    
    public SyncSeeker(final FlacStreamInfo seekMap, final int syncWord) {
        this.seekMap = seekMap;
        this.syncWord = syncWord;
        this.lastResult = new SeekResultHolder();
    }
    
    @Override
    public final PlaybackEvent seek(final ExtractorInput extractorInput, final long n) throws IOException, InterruptedException {
        final long position = extractorInput.position;
        final long sync = this.findSync(extractorInput);
        final long peekPosition = extractorInput.getPeekPosition();
        // Skipping at least 6 bytes, or the minimum frame size if that is larger, stops the second
        // search from finding the same frame.
        extractorInput.advancePeekPosition(Math.max(6, this.seekMap.minFrameSize), false);
        final long sync2 = this.findSync(extractorInput);
        final long endPeekPosition = extractorInput.getPeekPosition();
        // Example: frames at samples 1000 and 5096 with target 3000 put the target inside the
        // first frame, so its byte position is returned. A target of 6000 gives an end result with
        // 5096, and 500 gives a start result.
        if (sync <= n && sync2 > n) {
            return PlaybackEvent.ofPosition(peekPosition);
        }
        if (sync2 <= n) {
            return PlaybackEvent.ofEnd(sync2, endPeekPosition);
        }
        return PlaybackEvent.ofStart(sync, position);
    }
    
    public final long findSync(final ExtractorInput extractorInput) throws IOException, InterruptedException {
        while (extractorInput.getPeekPosition() < extractorInput.length + -6L) {
            final FlacStreamInfo seekMap = this.seekMap;
            final int syncWord = this.syncWord;
            final SeekResultHolder lastResult = this.lastResult;
            final long peekPosition = extractorInput.getPeekPosition();
            final byte[] array = new byte[2];
            extractorInput.peekFully(array, 0, 2, false);
            // Masking with 0xFF stops the signed bytes from sign-extending; bytes 0x12 and 0x34
            // combine to 0x1234.
            if (((array[0] & 0xFF) << 8 | (array[1] & 0xFF)) != syncWord) {
                // Resetting to 0 and advancing by the candidate's distance from position puts the
                // peek back on the candidate byte.
                extractorInput.peekPosition = 0;
                extractorInput.advancePeekPosition((int)(peekPosition - extractorInput.position), false);
            }
            else {
                final ByteBuffer2 byteBuffer2 = new ByteBuffer2(16);
                System.arraycopy(array, 0, byteBuffer2.data, 0, 2);
                // Up to 14 more bytes are peeked. The limit is the two sync bytes plus the count
                // actually read, so a short read near the end is still checked.
                byteBuffer2.setLimit(2 + ExtractorHelper.peekToLength(extractorInput, byteBuffer2.data, 2, 14));
                extractorInput.peekPosition = 0;
                extractorInput.advancePeekPosition((int)(peekPosition - extractorInput.position), false);
                // When the header parses, the loop ends with the peek still at the frame start and
                // lastResult holding its sample number.
                if (FrameHeaderDecoder.tryParseHeader(byteBuffer2, seekMap, syncWord, lastResult)) {
                    break;
                }
            }
            extractorInput.advancePeekPosition(1, false);
        }
        if (extractorInput.getPeekPosition() >= extractorInput.length + -6L) {
            // Once the scan reaches the last six bytes, the peek moves to the end of input and
            // totalSamples is returned.
            extractorInput.advancePeekPosition((int)(extractorInput.length - extractorInput.getPeekPosition()), false);
            return this.seekMap.totalSamples;
        }
        return this.lastResult.sampleNumber;
    }
}
