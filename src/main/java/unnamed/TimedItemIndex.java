/*
 * Maps times to entries of parallel lists, one segment per timestamp. binarySearch needs the
 * timestamps sorted ascending.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TimedItemIndex implements SampleIndex {
    public final List<List<TextBounds>> segments;
    public final List<Long> timestamps;

    public TimedItemIndex(List<List<TextBounds>> segments, List<Long> timestamps) {
        this.segments = segments;
        this.timestamps = timestamps;
    }

    @Override
    public final int count() {
        return this.timestamps.size();
    }

    @Override
    public final int indexOfTime(long timeUs) {
        Long key = timeUs;
        int index = Collections.binarySearch(this.timestamps, key);
        int returnValue;
        // Returns the first index whose timestamp is greater than timeUs, or -1 if there is none.
        // For [10, 20, 20, 30]: 15 gives insertion point 1, 20 steps past both 20s to 3, and 30 or
        // 35 reach 4 and give -1.
        if (index < 0) {
            returnValue = ~index;
        } else {
            // move past every entry equal to the key
            int size = this.timestamps.size();
            while (++index < size && this.timestamps.get(index).compareTo(key) == 0) {
            }
            returnValue = index;
        }
        return returnValue < this.timestamps.size() ? returnValue : -1;
    }

    @Override
    public final long timeOfIndex(int index) {
        AbstractEvent.check(index >= 0);
        AbstractEvent.check(index < this.timestamps.size());
        return this.timestamps.get(index).longValue();
    }

    @Override
    public final List<TextBounds> samplesAt(long timeUs) {
        Long key = timeUs;
        int index = Collections.binarySearch(this.timestamps, key);
        int _index;
        if (index < 0) {
            // -(index + 2) is the insertion point minus one, the last timestamp below timeUs. With
            // [10, 20, 30], 25 gives 1, and 5 gives -1, which returns the empty list.
            _index = -(index + 2);
        } else {
            // move back to the first entry equal to the key
            while (--index >= 0 && this.timestamps.get(index).compareTo(key) == 0) {
            }
            _index = index + 1;
        }
        return _index == -1 ? Collections.<TextBounds>emptyList() : this.segments.get(_index);
    }
}
