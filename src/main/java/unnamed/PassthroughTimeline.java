/*
 * Wraps a timeline and passes through every call but one. getNextWindowIndex changes the repeat
 * mode it passes on and turns the wrapped timeline's end answer into the first window, so stepping
 * forward never stops.
 */
package unnamed;

/**
 * Loops a timeline without end (KeyedRequestCache with no limit): everything is the wrapped
 * timeline's, but past its last window playback goes on at its first, whatever the repeat mode.
 */
public final class PassthroughTimeline extends Timeline {
    public final Timeline timeline;

    public PassthroughTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mode 1 is passed on as 2, and any other mode unchanged.
        int next = timeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 2 : repeatMode, shuffleModeEnabled);
        // When the wrapped timeline answers -1, the first window under the same shuffle setting is
        // returned instead, so stepping onward from the last window wraps around.
        return next == -1 ? getFirstWindowIndex(shuffleModeEnabled) : next;
    }

    @Override
    public int getWindowCount() {
        // Window and period counts, indexes and contents are all the wrapped timeline's; only the
        // step to the next window differs.
        return timeline.getWindowCount();
    }

    @Override
    public SharedState getWindow(int windowIndex, SharedState window, long defaultPositionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionUs);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }
}
