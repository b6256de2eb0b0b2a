package unnamed;

/** A zone whose offsets never change: its name key and its wall and standard offsets, read from zone data. */
public final class FixedZone extends ZoneInfo {
    public final String nameKey;
    public final int wallOffset;
    public final int standardOffset;

    public FixedZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public String getNameKey(long instant) {
        return nameKey;
    }

    @Override
    public int getOffset(long instant) {
        return wallOffset;
    }

    @Override
    public int getStandardOffset(long instant) {
        return standardOffset;
    }

    @Override
    public int getOffsetFromLocal(long instantLocal) {
        return wallOffset;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any fixed zone of the same id and offsets is equal, so that a record of UTC gives the shared UTC.
        if (!(other instanceof ZoneInfo) || !((ZoneInfo) other).isFixed()) {
            return false;
        }
        ZoneInfo zone = (ZoneInfo) other;
        return id.equals(zone.id) && wallOffset == zone.getOffset(0L) && standardOffset == zone.getStandardOffset(0L);
    }

    @Override
    public int hashCode() {
        return id.hashCode() + 37 * wallOffset + 31 * standardOffset;
    }
}
