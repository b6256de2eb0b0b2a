/*
 * Shifts a delegate sample index by offsetUs: times passed in are reduced by the offset before
 * lookup, and times returned are increased by it. All calls except reset require a non-null
 * delegate and throw NullPointerException otherwise. reset clears the delegate.
 */
package unnamed;

import java.util.List;

public abstract class OffsetTimelineDelegate
        extends SampleBuffer
        implements SampleIndex {
    public SampleIndex delegate;
    public long offsetUs;

    @Override
    public final int count() {
        SampleIndex textCueSource = delegate;

        textCueSource.getClass();

        return textCueSource.count();
    }

    @Override
    public final int indexOfTime(long timeUs) {
        SampleIndex textCueSource = delegate;

        textCueSource.getClass();

        return textCueSource.indexOfTime(timeUs - offsetUs);
    }

    @Override
    public final void reset() {
        super.reset();
        delegate = null;
    }

    @Override
    public final long timeOfIndex(int index) {
        SampleIndex textCueSource = delegate;

        textCueSource.getClass();

        // For example, an offset of 1000000 and a delegate time of 250000 return 1250000.
        return textCueSource.timeOfIndex(index) + offsetUs;
    }

    @Override
    public final List<TextBounds> samplesAt(long timeUs) {
        SampleIndex textCueSource = delegate;

        textCueSource.getClass();

        return textCueSource.samplesAt(timeUs - offsetUs);
    }
}
