package unnamed;

/**
 * One link of a cached chain of zone transitions: it covers the instants from periodStart up to the
 * start of the next link, and reads the base zone's offsets and name once, on first use.
 */
public final class InfoEntry {
    public final ZoneInfo zone;
    public final long periodStart;
    public InfoEntry next;
    private String nameKey;
    private int offset = Integer.MIN_VALUE;
    private int standardOffset = Integer.MIN_VALUE;

    public InfoEntry(ZoneInfo zone, long periodStart) {
        this.zone = zone;
        this.periodStart = periodStart;
    }

    private InfoEntry entryFor(long instant) {
        InfoEntry entry = this;
        while (entry.next != null && instant >= entry.next.periodStart) {
            entry = entry.next;
        }
        return entry;
    }

    public final String getNameKey(long instant) {
        InfoEntry entry = entryFor(instant);
        if (entry.nameKey == null) {
            entry.nameKey = zone.getNameKey(entry.periodStart);
        }
        return entry.nameKey;
    }

    public final int getOffset(long instant) {
        InfoEntry entry = entryFor(instant);
        if (entry.offset == Integer.MIN_VALUE) {
            entry.offset = zone.getOffset(entry.periodStart);
        }
        return entry.offset;
    }

    public final int getStandardOffset(long instant) {
        InfoEntry entry = entryFor(instant);
        if (entry.standardOffset == Integer.MIN_VALUE) {
            entry.standardOffset = zone.getStandardOffset(entry.periodStart);
        }
        return entry.standardOffset;
    }
}
