/*
 * Describes a timeline with exactly one window and one period. The period's duration comes from
 * the first constructor argument, and the window's end time comes from the second. Index-based
 * calls go through Checks.checkIndex with a bound of 1, and the shared PERIOD_UID object
 * identifies the lone period.
 */
package unnamed;

public final class SinglePeriodTimeline extends Timeline {
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final long positionUs;

    public SinglePeriodTimeline(long j, long j2) {
        this.durationUs = j;
        this.positionUs = j2;
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return 1;
    }

    @Override // unnamed.Timeline
    public final int getIndexOfPeriod(Object obj) {
        // Only the shared PERIOD_UID object maps to index 0; any other object, including null,
        // gives -1.
        if (PERIOD_UID.equals(obj)) {
            return 0;
        }
        return -1;
    }

    @Override // unnamed.Timeline
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean setIds) {
        Checks.checkIndex(i, 1);
        // The uid is filled in only when setIds is true; otherwise the reused period gets null.
        Object uid = setIds ? PERIOD_UID : null;
        long duration = this.durationUs;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = duration;
        // The period sits at the start of its window, so its offset is 0, and it carries no ad
        // state.
        period.positionInWindowUs = 0L;
        period.adPlaybackState = AdPlaybackInfo.NONE;
        return period;
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.Timeline
    public final SharedState getWindow(int i, SharedState window, long j) {
        Checks.checkIndex(i, 1);
        Object uid = SharedState.UNINITIALIZED;
        long position = this.positionUs;
        // The caller's window object is overwritten field by field, with start 0 and end set to
        // positionUs, and returned for reuse.
        window.value = uid;
        window.pending = null;
        window.result = null;
        window.complete = false;
        window.startTime = 0L;
        window.endTime = position;
        window.count = 0;
        window.index = 0;
        window.elapsed = 0L;
        return window;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int i) {
        Checks.checkIndex(i, 1);
        return PERIOD_UID;
    }
}
