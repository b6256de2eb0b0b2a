package unnamed;

/**
 * The splice time of one elementary stream in an insert command: its tag, its 90 kHz time and that
 * time on the player's timeline.
 */
public final class SnapshotEntry {
    public final int tag;
    public final long time;
    public final long position;

    public SnapshotEntry(int tag, long time, long position) {
        this.tag = tag;
        this.time = time;
        this.position = position;
    }
}
