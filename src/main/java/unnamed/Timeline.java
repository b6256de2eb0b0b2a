/*
 * Abstract model of windows and periods, in which subclasses supply counts, lookups and uids. The
 * base methods work out navigation from these: the next window under a repeat mode, the next
 * period across window limits, and a window position turned into a period uid and offset by
 * walking the periods. EMPTY is a shared timeline with no windows.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {
  public static final Timeline EMPTY = new EmptyTimeline();

  public abstract int getWindowCount();

  public abstract SharedState getWindow(int windowIndex, SharedState window, long defaultPositionUs);

  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        // Repeat mode 0 gives -1 after the last window, 1 repeats the same window, and 2 wraps to
        // the first; any other mode throws.
        return windowIndex == this.getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == this.getLastWindowIndex(shuffleModeEnabled) ? this.getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  public final int getNextPeriodIndex(int periodIndex, PeriodInfo period, SharedState window, int repeatMode, boolean shuffleModeEnabled) {
    int s = this.getPeriod(periodIndex, period, false).windowIndex;
    // When the period matches its window's index field, the next window's count field (where the
    // period walk below starts) is returned; for example, with count 3 and index 5, period 4 gives
    // 5 and period 5 moves to the next window.
    if (this.getWindow(s, window, 0L).index == periodIndex) {
      int i = this.getNextWindowIndex(s, repeatMode, shuffleModeEnabled);
      if (i != -1) {
        return this.getWindow(i, window, 0L).count;
      }
      return -1;
    } else {
      return periodIndex + 1;
    }
  }

  public final boolean isEmpty() {
    return this.getWindowCount() == 0;
  }

  public abstract Object getUidOfPeriod(int n);

  public abstract PeriodInfo getPeriod(int n, PeriodInfo period, boolean bl);

  public abstract int getIndexOfPeriod(Object object);

  public abstract int getPeriodCount();

  public int getFirstWindowIndex(boolean bl) {
    return this.isEmpty() ? -1 : 0;
  }

  public int getLastWindowIndex(boolean bl) {
    return this.isEmpty() ? -1 : this.getWindowCount() - 1;
  }

  public final Pair<Object, Long> getPeriodPosition(SharedState window, PeriodInfo period, int n, long l) {
    // Uses 0 as the default position projection and requires a non-null pair.
    Pair<Object, Long> obj = this.getPeriodPositionUs(window, period, n, l, 0L);
    obj.getClass();
    return obj;
  }

  public final Pair<Object, Long> getPeriodPositionUs(SharedState window, PeriodInfo period, int n, long l, long l2) {
    // Throws unless n is a valid window index.
    Checks.checkIndex(n, this.getWindowCount());
    this.getWindow(n, window, l2);
    // Long.MIN_VALUE + 1 is treated as no position given, so the search starts at the window's default position.
    if (l == -9223372036854775807L) {
      long startTime = window.startTime;
      l = startTime;
    }
    int n2 = window.count;
    long elapsed = window.elapsed;
    // The window's elapsed offset is added, and then each full period's duration is subtracted;
    // for example, 12000000 with durations of 5000000 each leaves 2000000 in the third period.
    l += elapsed;
    PeriodInfo current = this.getPeriod(n2, period, true);
    while (true) {
      long l3 = current.durationUs;
      // The walk stops at a period of unknown duration, at a position inside the current period,
      // or once it reaches the window's index field.
      if (l3 == -9223372036854775807L || l < l3 || n2 >= window.index) {
        break;
      }
      l -= l3;
      n2++;
      current = this.getPeriod(n2, period, true);
    }
    Object uid = period.uid;
    // The uid comes from the last period filled in and must be non-null, or getClass throws
    // NullPointerException.
    uid.getClass();
    return Pair.create(uid, l);
  }

  public PeriodInfo getPeriodByUid(Object object, PeriodInfo period) {
    // Resolves the uid to an index, then fills the given period with its uid included.
    return this.getPeriod(this.getIndexOfPeriod(object), period, true);
  }
}
