/*
 * Both counts are zero, so no window or period index is valid, and every lookup by index throws.
 */
package unnamed;

/**
 * A timeline with no windows and no periods.
 */
public final class EmptyTimeline extends Timeline {

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final SharedState getWindow(int windowIndex, SharedState window, long defaultPositionUs) {
        // With a window count of zero, any index, even 0, is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int n) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final PeriodInfo getPeriod(int n, PeriodInfo period, boolean bl) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object object) {
        // -1 tells the caller that no period has this uid.
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }
}
