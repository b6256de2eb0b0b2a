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
        if (PERIOD_UID.equals(obj)) {
            return 0;
        }
        return -1;
    }

    @Override // unnamed.Timeline
    public final Period getPeriod(int i, Period period, boolean setIds) {
        Preconditions2.checkIndex(i, 1);
        Object uid = setIds ? PERIOD_UID : null;
        long duration = this.durationUs;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = duration;
        period.positionInWindowUs = 0L;
        period.adPlaybackState = AdPlaybackInfo.NONE;
        return period;
    }

    @Override // unnamed.Timeline
    public final int getDefaultWindowIndex() {
        return 1;
    }

    @Override // unnamed.Timeline
    public final SharedState getWindow(int i, SharedState window, long j) {
        Preconditions2.checkIndex(i, 1);
        Object uid = SharedState.UNINITIALIZED;
        long position = this.positionUs;
        window.uid = uid;
        window.tag = null;
        window.manifest = null;
        window.isSeekable = false;
        window.defaultPositionUs = 0L;
        window.durationUs = position;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.positionInFirstPeriodUs = 0L;
        return window;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int i) {
        Preconditions2.checkIndex(i, 1);
        return PERIOD_UID;
    }
}
