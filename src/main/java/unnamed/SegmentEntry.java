package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One event of a splice schedule command: when it starts (in UTC seconds, for the whole program
 * or per component tag), whether it leaves the network, and its break.
 */
public final class SegmentEntry {
    public final long id;
    public final boolean cancelled;
    public final boolean outOfNetwork;
    public final boolean programWide;
    public final List<IntLongPair> components;
    public final long startTime;
    public final boolean autoReturn;
    public final long durationUs;
    public final int programId;
    public final int availIndex;
    public final int availCount;

    public SegmentEntry(long id, boolean cancelled, boolean outOfNetwork, boolean programWide,
            List<IntLongPair> components, long startTime, boolean autoReturn, long durationUs,
            int programId, int availIndex, int availCount) {
        this.id = id;
        this.cancelled = cancelled;
        this.outOfNetwork = outOfNetwork;
        this.programWide = programWide;
        this.components = Collections.unmodifiableList(components);
        this.startTime = startTime;
        this.autoReturn = autoReturn;
        this.durationUs = durationUs;
        this.programId = programId;
        this.availIndex = availIndex;
        this.availCount = availCount;
    }
}
