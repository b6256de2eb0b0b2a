/*
 * Wraps another seekable media period and holds what it reports to positions no later than endUs,
 * where Long.MIN_VALUE means there is no end bound. Most calls pass straight to the wrapped
 * period. Seeks, stream selection and discontinuities are checked against the bound. Buffered and
 * next-load positions at or past endUs are reported as Long.MIN_VALUE. discardBuffer stores the
 * caller's listener and gives the wrapped period this object instead, so the wrapped period's
 * callbacks arrive at inject and onEvent and are re-sent with this wrapper as the source.
 */
package unnamed;

public final class ClippingMediaPeriod
        implements SeekableMediaPeriod, EventListener {
    public final long endUs;
    public EventListener callback;
    /**
     * Reset position that readDiscontinuity still has to report; -9223372036854775807 means none
     * is pending. It starts at 0, so the first readDiscontinuity reports 0 unless the wrapped
     * period reports its own discontinuity.
     */
    public long pendingResetPositionUs;
    public ClippedSampleStream[] streams;
    public final SeekableMediaPeriod wrapped;

    public ClippingMediaPeriod(SeekableMediaPeriod wrapped, long endUs) {
        this.wrapped = wrapped;
        streams = new ClippedSampleStream[0];
        pendingResetPositionUs = 0;
        this.endUs = endUs;
    }

    @Override
    public final long getAdjustedSeekUs(long positionUs) {
        // A seek drops any pending reset and clears the end-of-stream flag on each clipped stream;
        // null slots are skipped.
        pendingResetPositionUs = -9223372036854775807L;

        ClippedSampleStream[] currentStreams = streams;
        int count = currentStreams.length;

        for (int index = 0; index < count; ++index) {
            ClippedSampleStream clippedStream = currentStreams[index];
            if (clippedStream != null) {
                clippedStream.sentEndOfStream = false;
            }
        }

        long startUs = wrapped.getAdjustedSeekUs(positionUs);
        boolean valid = false;
        // The wrapped result passes if it equals the request, or if it is non-negative and not
        // past endUs. For example, with endUs 5000000, a request of 7000000 and a result of
        // 6000000, checkState fails.
        if (startUs == positionUs || (startUs >= 0 && (endUs == Long.MIN_VALUE || startUs <= endUs))) {
            valid = true;
        }

        Checks.checkState(valid);
        return startUs;
    }

    @Override
    public final long seekToInternal(long positionUs, ClipRange clipRange) {
        // A request for position 0 returns 0 without consulting the wrapped period.
        if (positionUs == 0) {
            return 0;
        }
        // Both tolerances are clamped to be non-negative, the start tolerance to the position and
        // the end tolerance to the room left before endUs. For example, position 4000000, endUs
        // 5000000 and range (10000000, 10000000) become (4000000, 1000000).
        long startToleranceUs = Math.max(0L, Math.min(clipRange.start, positionUs));
        long endToleranceUs = Math.max(0L, Math.min(clipRange.end,
                endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs));
        // A new range is built only when a tolerance changed; otherwise the caller's object is
        // passed on.
        ClipRange clippedRange = startToleranceUs != clipRange.start || endToleranceUs != clipRange.end
                ? new ClipRange(startToleranceUs, endToleranceUs)
                : clipRange;
        return wrapped.seekToInternal(positionUs, clippedRange);
    }

    @Override
    public final void discardBuffer(EventListener buffer2, long requestedTimelineUs) {
        // The wrapped period receives this wrapper as its listener, so its callbacks reach inject
        // and onEvent first.
        callback = buffer2;
        wrapped.discardBuffer(this, requestedTimelineUs);
    }

    @Override
    public final boolean isLoading() {
        return wrapped.isLoading();
    }

    @Override
    public final ItemArray getTrackGroups() {
        return wrapped.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return wrapped.continueLoading(positionUs);
    }

    @Override
    public final void inject(MediaPeriod mediaperiod) {
        MembersInjector callback = this.callback;
        // getClass throws NullPointerException if discardBuffer has not stored a listener yet.
        callback.getClass();
        callback.inject(this);
    }

    @Override
    public final void onEvent(SeekableMediaPeriod mediaperiod) {
        EventListener callback = this.callback;
        // This uses the same null check as inject and re-sends the event with this wrapper as its
        // source.
        callback.getClass();
        callback.onEvent(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        long adjustedSeekUs = wrapped.getBufferedPositionUs();

        // Long.MIN_VALUE passes through unchanged, and any position at or past endUs is also
        // reported as Long.MIN_VALUE.
        if (adjustedSeekUs == Long.MIN_VALUE) {
            return adjustedSeekUs;
        }

        if (endUs == Long.MIN_VALUE || adjustedSeekUs < endUs) {
            return adjustedSeekUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluateBuffer() {
        wrapped.reevaluateBuffer();
    }

    @Override
    public final long getNextLoadPositionUs() {
        // This applies the same end-bound rule as getBufferedPositionUs.
        long adjustedSeekUs = wrapped.getNextLoadPositionUs();

        if (adjustedSeekUs == Long.MIN_VALUE) {
            return adjustedSeekUs;
        }

        if (endUs == Long.MIN_VALUE || adjustedSeekUs < endUs) {
            return adjustedSeekUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public final long readDiscontinuity() {
        // A pending reset is consumed first. The field is cleared, then the recursive call takes
        // the wrapped-period path below. A value set by the wrapped period wins; otherwise the
        // pending position is returned.
        if (hasPendingDiscontinuity()) {
            long mediaPeriodDiscontinuityUs = pendingResetPositionUs;

            pendingResetPositionUs = -9223372036854775807L;

            long discontinuityUs = readDiscontinuity();

            if (discontinuityUs != -9223372036854775807L) {
                return discontinuityUs;
            }

            return mediaPeriodDiscontinuityUs;
        }

        long discontinuityUs = wrapped.readDiscontinuity();

        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        // Discontinuities from the wrapped period must be non-negative and not beyond endUs, or
        // checkState fails.
        Checks.checkState(discontinuityUs >= 0);

        Checks.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);

        return discontinuityUs;
    }

    @Override
    public final void discardBufferTo(long positionUs) {
        wrapped.discardBufferTo(positionUs);
    }

    @Override
    public final long selectStreams(Stream2[] selections, boolean[] mayRetainStreamFlags,
                               StreamSink[] readers, boolean[] streamResetFlags, long positionUs) {
        // Each non-null reader must be a ClippedSampleStream. It is unwrapped to its upstream
        // stream before the wrapped period sees the array.
        this.streams = new ClippedSampleStream[readers.length];

        StreamSink[] unwrappedReaders = new StreamSink[readers.length];
        for (int i = 0; i < readers.length; i++) {
            streams[i] = (ClippedSampleStream) readers[i];
            unwrappedReaders[i] = streams[i] != null ? streams[i].upstream : null;
        }

        long enablePositionUs = wrapped.selectStreams(selections, mayRetainStreamFlags,
                unwrappedReaders, streamResetFlags, positionUs);

        pendingResetPositionUs = -9223372036854775807L;

        Checks.checkState(enablePositionUs == positionUs
                || (enablePositionUs >= 0 &&
                (endUs == Long.MIN_VALUE || enablePositionUs <= endUs)));

        // A wrapper is kept when its upstream is unchanged. A new wrapper is made when the wrapped
        // period replaced the upstream, and empty slots become null. The results are written back
        // into readers.
        for (int i = 0; i < readers.length; i++) {
            if (unwrappedReaders[i] == null) {
                streams[i] = null;
            } else if (streams[i] == null || streams[i].upstream != unwrappedReaders[i]) {
                streams[i] = new ClippedSampleStream(this, unwrappedReaders[i]);
            }

            readers[i] = streams[i];
        }

        return enablePositionUs;
    }

    /**
     * True while pendingResetPositionUs holds a position instead of -9223372036854775807.
     */
    public final boolean hasPendingDiscontinuity() {
        return pendingResetPositionUs != -9223372036854775807L;
    }
}
