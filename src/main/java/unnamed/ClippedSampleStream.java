/*
 * Wraps an upstream sample stream so that reading stops at the clipping period's endUs. While the
 * period has a pending discontinuity, reads and skips return -3 and isReady is false. Once a
 * sample at or past endUs arrives, or the period reports nothing buffered, sentEndOfStream latches
 * and every later read returns an end-of-stream buffer. Format reads keep the encoder delay but
 * clear the encoder padding whenever an end time is set.
 */
package unnamed;

public final class ClippedSampleStream implements StreamSink {
    /**
     * Once set, reads return an end-of-stream buffer without calling upstream again.
     */
    public boolean sentEndOfStream;
    public final ClippingMediaPeriod range;
    public final StreamSink upstream;

    public ClippedSampleStream(ClippingMediaPeriod clippingMediaPeriod, StreamSink streamSink) {
        this.range = clippingMediaPeriod;
        this.upstream = streamSink;
    }

    @Override
    public final int skipBytes(long j) {
        if (this.range.hasPendingDiscontinuity()) {
            return -3;
        }
        return this.upstream.skipBytes(j);
    }

    @Override
    public final int readData(FormatHolder formatSlot, InputByteBuffer decoderInputBuffer, boolean z) {
        if (this.range.hasPendingDiscontinuity()) {
            return -3;
        }
        if (this.sentEndOfStream) {
            decoderInputBuffer.flags = 4;
            return -4;
        }
        int readData = this.upstream.readData(formatSlot, decoderInputBuffer, z);
        // A result of -5 means a format was read. For example, delay 576 and padding 1000 with
        // endUs set become delay 576 and padding 0; delay 0 with padding 0 is returned unchanged.
        if (readData == -5) {
            RendererFormat rendererFormat = formatSlot.format;
            rendererFormat.getClass();
            int i = rendererFormat.encoderDelay;
            if (i == 0) {
                if (rendererFormat.encoderPadding == 0) {
                    return -5;
                }
                i = 0;
            }
            formatSlot.format = rendererFormat.withGaplessInfo(i, this.range.endUs == Long.MIN_VALUE ? rendererFormat.encoderPadding : 0);
            return -5;
        }
        ClippingMediaPeriod clippingMediaPeriod = this.range;
        long j = clippingMediaPeriod.endUs;
        // An endUs of Long.MIN_VALUE means the clip has no end, so upstream results pass through
        // untouched.
        if (j == Long.MIN_VALUE) {
            return readData;
        }
        // Ends the stream once a sample reaches the clipping end.
        if ((readData == -4 && decoderInputBuffer.timestamp >= j) || (readData == -3 && clippingMediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE)) {
            // Clearing the buffer keeps the sample at or past the end from being delivered, and
            // flag 4 marks it as end of stream.
            decoderInputBuffer.reset();
            decoderInputBuffer.flags = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return readData;
    }

    @Override
    public final void flush() {
        this.upstream.flush();
    }

    @Override
    public final boolean isReady() {
        return !this.range.hasPendingDiscontinuity() && this.upstream.isReady();
    }
}
