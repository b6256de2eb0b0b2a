/*
 * A sample index with a single sample at time 0, whose content is the whole item list. The
 * constructor overload picks a variant: variant 0 wraps the list read-only and variant 1 keeps it
 * as given, and both answer time queries the same way. Variants 2 and 3 fall to the default
 * branches.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexedSegmentList implements SampleIndex {
    public final List items;
    // Selects the behaviour; set by the constructor overload that was used.
    private final int variant;

    public IndexedSegmentList(List<TextBounds> indicesOfIndices) {
        this.variant = 0;
        // The wrapper is a read-only view, so changes made through this object fail but changes
        // made to the caller's original list remain visible.
        this.items = Collections.unmodifiableList(indicesOfIndices);
    }

    public IndexedSegmentList(List<TextBounds> indicesOfIndices, byte[] data) {
        this.variant = 1;
        this.items = indicesOfIndices;
    }

    @Override
    public final int indexOfTime(long positionUs) {
        switch (this.variant) {
            case 0:
                // A negative position gives 0 and any other position gives -1; -5 gives 0, and 0
                // gives -1.
                if (positionUs < 0) {
                    return 0;
                }
                return -1;
            case 1:
                if (positionUs < 0) {
                    return 0;
                }
                return -1;
            default:
                return -1;
        }
    }

    @Override
    public final long timeOfIndex(int sampleIndex) {
        switch (this.variant) {
            case 0:
                boolean z;
                if (sampleIndex == 0) {
                    z = true;
                } else {
                    z = false;
                }
                // checkArgument rejects any index other than 0, matching count's single sample.
                AbstractEvent.checkArgument(z);
                return 0;
            case 1:
                boolean z2;
                if (sampleIndex == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                AbstractEvent.checkArgument(z2);
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public final List samplesAt(long timeUs) {
        switch (this.variant) {
            case 0:
                // Times from 0 onward return the items and negative times return an empty list, so
                // -1 gives none and 0 gives all.
                return timeUs >= 0 ? this.items : Collections.emptyList();
            case 1:
                return timeUs >= 0 ? this.items : Collections.emptyList();
            // Variants 2 and 3 return the items for any time, including negative ones.
            default:
                return this.items;
        }
    }

    public IndexedSegmentList(List<TextBounds> indicesOfIndices, char[] data) {
        this.variant = 2;
        this.items = indicesOfIndices;
    }

    public IndexedSegmentList(List<TextBounds> indicesOfIndices, short[] data) {
        this.variant = 3;
        this.items = indicesOfIndices;
    }
}
