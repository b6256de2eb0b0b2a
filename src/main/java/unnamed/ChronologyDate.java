package unnamed;

/** An instant that can be moved, read in the ISO chronology of a zone; it starts at the current time. */
public final class ChronologyDate {
    public final HttpRequestTemplate chronology;
    public long date;

    /** Now, in the default zone. */
    public ChronologyDate() {
        this(ZoneInfo.getDefault());
    }

    public ChronologyDate(ZoneInfo zone) {
        this.chronology = IsoChronology.getInstanceForZone(zone);
        this.date = DateUtils.currentTimeMillis();
    }
}
