/*
 * Snapshot of player state: timeline, current period, positions, playback state, track data and
 * loading status. Most fields are final, and the copy methods build a new instance with chosen
 * fields replaced. Three position fields are volatile and may change after construction. Each copy
 * reads their values at the moment it is made. createDummy builds a starting state over
 * Timeline.EMPTY.
 */
package unnamed;

public final class PlaybackInfo {
    public static final MediaPeriodId UNSET_PERIOD;
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final PlaybackException trackGroups;
    public final boolean isLoading;
    public final ItemArray trackSelectorResult;
    public final SelectionResult loadingMediaPeriodId;
    public final MediaPeriodId bufferedPeriodId;
    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long bufferedPositionUs;

    static {
        // The unset id pairs a fresh Object uid with -1 in every index field.
        UNSET_PERIOD = new MediaPeriodId(new Object(), -1, -1, -1L, -1);
    }

    public PlaybackInfo(final Timeline timeline, final MediaPeriodId periodId,
                        final long requestedContentPositionUs, final long durationUs, final int playbackState,
                        final PlaybackException trackGroups, final boolean isLoading, final ItemArray trackSelectorResult,
                        final SelectionResult loadingMediaPeriodId, final MediaPeriodId bufferedPeriodId, final long totalBufferedDurationUs,
                        final long positionUs, final long bufferedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.trackGroups = trackGroups;
        this.isLoading = isLoading;
        this.trackSelectorResult = trackSelectorResult;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.bufferedPeriodId = bufferedPeriodId;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }

    public static PlaybackInfo createDummy(final long requestedContentPositionUs, final SelectionResult loadingMediaPeriodId) {
        final MediaPeriodId unset_PERIOD;
        // The dummy has a duration of Long.MIN_VALUE + 1, playback state 1, no trackGroups and not
        // loading. positionUs is 0, and the total buffered duration and buffered position both
        // equal requestedContentPositionUs.
        return new PlaybackInfo(Timeline.EMPTY, unset_PERIOD = PlaybackInfo.UNSET_PERIOD, requestedContentPositionUs, -9223372036854775807L, 1, null, false, ItemArray.EMPTY, loadingMediaPeriodId, unset_PERIOD, requestedContentPositionUs, 0L, requestedContentPositionUs);
    }

    /**
     * An empty timeline gives UNSET_PERIOD. Otherwise the result names the first period of the
     * first window, which depends on the shuffle mode.
     */
    public final MediaPeriodId getCurrentPeriodId(final boolean shuffleModeEnabled, final SharedState sharedState, final PeriodInfo period) {
        if (this.timeline.isEmpty()) {
            return PlaybackInfo.UNSET_PERIOD;
        }
        final int firstWindowIndex = this.timeline.getFirstWindowIndex(shuffleModeEnabled);
        // The first period index is read from the count field of the window.
        final int firstPeriodIndex = this.timeline.getWindow(firstWindowIndex, sharedState, 0L).count;
        final int indexOfPeriod = this.timeline.getIndexOfPeriod(this.periodId.periodUid);
        long windowSequenceNumber = -1L;
        // The window sequence number is kept only when the current period still exists and belongs
        // to that same first window. Otherwise it becomes -1.
        if (indexOfPeriod != -1 && firstWindowIndex == this.timeline.getPeriod(indexOfPeriod, period, false).windowIndex) {
            windowSequenceNumber = this.periodId.windowSequenceNumber;
        }
        return new MediaPeriodId(this.timeline.getUidOfPeriod(firstPeriodIndex), -1, -1, windowSequenceNumber, -1);
    }

    public final PlaybackInfo copyWithNewPosition(final MediaPeriodId newPeriodId, final long requestedContentPositionUs,
                                                  final long contentPositionUs, final long positionUs) {
        // durationUs takes contentPositionUs only when the new id is an ad, and Long.MIN_VALUE + 1
        // otherwise. bufferedPositionUs restarts at requestedContentPositionUs, and the total
        // buffered duration is carried over.
        return new PlaybackInfo(this.timeline, newPeriodId, requestedContentPositionUs, (newPeriodId.isAd() ? true : false) ? contentPositionUs : -9223372036854775807L, this.playbackState, this.trackGroups, this.isLoading, this.trackSelectorResult, this.loadingMediaPeriodId, this.bufferedPeriodId, this.totalBufferedDurationUs, positionUs, requestedContentPositionUs);
    }

    /**
     * Replaces the track selection result and the loading result. Every other field is copied as
     * it stands.
     */
    public final PlaybackInfo copyWithTrackInfo(final ItemArray trackSelectorResult, final SelectionResult loadingMediaPeriodId) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.trackGroups, this.isLoading, trackSelectorResult, loadingMediaPeriodId, this.bufferedPeriodId, this.totalBufferedDurationUs, this.positionUs, this.bufferedPositionUs);
    }

    public final PlaybackInfo copyWithTrackGroups(final PlaybackException playbackException) {
        // The given PlaybackException goes into the trackGroups field.
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, playbackException, this.isLoading, this.trackSelectorResult, this.loadingMediaPeriodId, this.bufferedPeriodId, this.totalBufferedDurationUs, this.positionUs, this.bufferedPositionUs);
    }
}
