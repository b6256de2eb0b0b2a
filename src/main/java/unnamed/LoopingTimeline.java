/*
 * Presents an inner Timeline repeated repeatCount times as a single timeline. Each outer window or
 * period index is split into a loop number (the index divided by the inner count) and an inner
 * index (the remainder). Loop numbers are folded into uids as Pair(loop, innerUid), which
 * getUidOfPeriod, getPeriod, getPeriodByUid and getIndexOfPeriod build and take apart. Navigation
 * keeps loops separate from inner indices: the inner timeline moves within one loop, and
 * getNextPeriodIndex steps between loops, bounded by loopCounter.priority in shuffle mode and by
 * loopCount otherwise.
 */
package unnamed;

import android.util.Pair;

public final class LoopingTimeline extends Timeline {
    public final PriorityHolder loopCounter;
    public final int loopCount;
    public final Timeline innerTimeline;
    public final int innerPeriodCount;
    public final int innerWindowCount;
    public final int repeatCount;

    public LoopingTimeline(Timeline timeline, int i) {
        PriorityHolder priorityHolder = new PriorityHolder(i);
        this.loopCounter = priorityHolder;
        // loopCount is read from the PriorityHolder rather than taken from i; navigation uses it,
        // while the count methods use repeatCount.
        this.loopCount = this.loopCounter.priority;
        this.innerTimeline = timeline;
        this.innerPeriodCount = timeline.getPeriodCount();
        this.innerWindowCount = timeline.getWindowCount();
        this.repeatCount = i;
        // Ensures that innerPeriodCount * repeatCount fits in an int; for example, 3 inner periods
        // allow at most 715827882 loops. An inner timeline with no periods skips the check.
        if (this.innerPeriodCount > 0) {
            AbstractEvent.checkArgument(i <= Integer.MAX_VALUE / this.innerPeriodCount, "LoopingMediaSource contains too many periods");
        }
    }

    @Override
    public final int getPeriodCount() {
        return this.innerPeriodCount * this.repeatCount;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        // Example with innerWindowCount 2 and i = 3: the loop is i4 = 1, the offset is i5 = 2, and
        // the inner timeline is asked for the successor of its window 1.
        int i3 = this.innerWindowCount;
        int i4 = i / i3;
        int i5 = i3 * i4;
        // An i2 of 2 is passed to the inner timeline as 0, so the inner lookup reports -1 at its
        // end instead of wrapping; wrapping across loops is handled below.
        int nextWindowIndex = this.innerTimeline.getNextWindowIndex(i - i5, i2 == 2 ? 0 : i2, z);
        if (nextWindowIndex != -1) {
            return i5 + nextWindowIndex;
        }
        int nextPeriodIndex;
        // Skip loops while the inner timeline is empty.
        for (nextPeriodIndex = getNextPeriodIndex(i4, z); nextPeriodIndex != -1 && this.innerTimeline.isEmpty(); nextPeriodIndex = getNextPeriodIndex(nextPeriodIndex, z)) {
        }
        // When a later loop exists, the result is the inner timeline's first window shifted into
        // that loop.
        if (nextPeriodIndex != -1) {
            return (nextPeriodIndex * this.innerWindowCount) + this.innerTimeline.getFirstWindowIndex(z);
        }
        // After the last loop, an i2 of 2 wraps to the first window of the whole timeline; any
        // other value returns -1.
        return i2 == 2 ? getFirstWindowIndex(z) : -1;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Accepts only Pair(loop, innerUid) as built by getUidOfPeriod; a non-Pair, a non-Integer
        // loop or an unknown inner uid gives -1. Example: Pair(2, u) with u at inner index 1 and
        // innerPeriodCount 3 gives 2 * 3 + 1 = 7.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object first = pair.first;
        Object second = pair.second;
        int i = first instanceof Integer ? (Integer) first : -1;
        if (i == -1) {
            return -1;
        }
        int indexOfPeriod = this.innerTimeline.getIndexOfPeriod(second);
        if (indexOfPeriod == -1) {
            return -1;
        }
        return (i * this.innerPeriodCount) + indexOfPeriod;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        if (this.loopCount == 0) {
            return -1;
        }
        // Shuffle mode starts at -1 when loopCounter.priority is not positive; otherwise both
        // modes start at loop 0.
        int i = (z && this.loopCounter.priority <= 0) ? -1 : 0;
        // isEmpty does not change between passes, so for an empty inner timeline this advances
        // until getNextPeriodIndex returns -1, and for a non-empty one the body never runs.
        while (this.innerTimeline.isEmpty()) {
            i = getNextPeriodIndex(i, z);
            if (i == -1) {
                return -1;
            }
        }
        return this.innerTimeline.getFirstWindowIndex(z) + (i * this.innerWindowCount);
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        int i2 = this.innerPeriodCount;
        // Example with innerPeriodCount 3 and innerWindowCount 2: i = 7 reads inner period 1 of
        // loop 2 and adds 4 to its windowIndex.
        int i3 = i / i2;
        int i4 = this.innerWindowCount;
        this.innerTimeline.getPeriod(i - (i3 * i2), period, z);
        period.windowIndex += i3 * i4;
        // When z is set, the inner uid is wrapped as Pair(loop, uid) so that it round-trips
        // through getIndexOfPeriod; getClass() first rejects a null inner uid.
        if (z) {
            Integer valueOf = Integer.valueOf(i3);
            Object uid = period.uid;
            uid.getClass();
            period.uid = Pair.create(valueOf, uid);
        }
        return period;
    }

    @Override
    public final PeriodInfo getPeriodByUid(Object obj, PeriodInfo period) {
        // Unlike getIndexOfPeriod, this casts directly, so obj must be a Pair; a first element
        // that is not an Integer gives loop -1 in the windowIndex shift.
        Pair pair = (Pair) obj;
        Object first = pair.first;
        Object second = pair.second;
        int i = !(first instanceof Integer) ? -1 : ((Integer) first).intValue();
        int i2 = this.innerWindowCount;
        this.innerTimeline.getPeriodByUid(second, period);
        period.windowIndex += i * i2;
        // The caller's composite uid is stored back, replacing the inner uid written by the inner
        // lookup.
        period.uid = obj;
        return period;
    }

    @Override
    public final SharedState getWindow(int i, SharedState sharedState, long j) {
        int i2 = this.innerWindowCount;
        // i4 counts the periods in all earlier loops and shifts the window's count and index
        // fields into the outer period numbering.
        int i3 = i / i2;
        int i4 = this.innerPeriodCount * i3;
        this.innerTimeline.getWindow(i - (i2 * i3), sharedState, j);
        Object valueOf = Integer.valueOf(i3);
        // An UNINITIALIZED value becomes the bare loop Integer, and any other value becomes
        // Pair(loop, value), so windows from different loops stay distinct.
        sharedState.value = !SharedState.UNINITIALIZED.equals(sharedState.value) ? Pair.create(valueOf, sharedState.value) : valueOf;
        sharedState.count += i4;
        sharedState.index += i4;
        return sharedState;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        // Example: i = 4 with 3 inner periods gives Pair(1, uid of inner period 1).
        int i2 = this.innerPeriodCount;
        int i3 = i / i2;
        return Pair.create(i3, this.innerTimeline.getUidOfPeriod(i - (i2 * i3)));
    }

    @Override
    public final int getWindowCount() {
        return this.innerWindowCount * this.repeatCount;
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        int count = this.loopCount;
        if (count == 0) {
            return -1;
        }
        int i;
        // In shuffle mode count is overwritten with loopCounter.priority, so the search starts at
        // priority - 1, or at -1 if priority is not positive; otherwise it starts at loopCount -
        // 1.
        if (z && (count = this.loopCounter.priority) <= 0) {
            i = -1;
        } else {
            i = count - 1;
        }
        // Both branches step back one loop and give -1 below loop 0; because isEmpty never
        // changes, an empty inner timeline always ends in -1.
        while (this.innerTimeline.isEmpty()) {
            if (z) {
                int i2 = i - 1;
                if (i2 >= 0) {
                    i = i2;
                } else {
                    i = -1;
                }
            } else {
                if (i > 0) {
                    i--;
                } else {
                    i = -1;
                }
            }
            if (i == -1) {
                return -1;
            }
        }
        // Example: loopCount 3, innerWindowCount 2 and inner last window 1 give 1 + 2 * 2 = 5.
        return this.innerTimeline.getLastWindowIndex(z) + (i * this.innerWindowCount);
    }

    /**
     * Returns the loop after i, or -1 past the end; for example, with loopCount 3 in normal mode,
     * 0 gives 1, 1 gives 2 and 2 gives -1.
     */
    public final int getNextPeriodIndex(int i, boolean z) {
        if (z) {
            int i2 = i + 1;
            if (i2 < this.loopCounter.priority) {
                return i2;
            }
        } else if (i < this.loopCount - 1) {
            return i + 1;
        }
        return -1;
    }
}
