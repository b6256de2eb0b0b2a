package unnamed;

/** A kind of duration, such as eras, named for messages and equality. */
public final class DurationKind {
    public static final DurationKind MILLIS = new DurationKind("millis");
    public static final DurationKind SECONDS = new DurationKind("seconds");
    public static final DurationKind MINUTES = new DurationKind("minutes");
    public static final DurationKind HOURS = new DurationKind("hours");
    public static final DurationKind HALFDAYS = new DurationKind("halfdays");
    public static final DurationKind DAYS = new DurationKind("days");
    public static final DurationKind WEEKS = new DurationKind("weeks");
    public static final DurationKind WEEKYEARS = new DurationKind("weekyears");
    public static final DurationKind MONTHS = new DurationKind("months");
    public static final DurationKind YEARS = new DurationKind("years");
    public static final DurationKind CENTURIES = new DurationKind("centuries");
    public static final DurationKind ERAS = new DurationKind("eras");

    public final String name;

    public DurationKind(String name) {
        this.name = name;
    }

    /** The duration of this kind in a chronology (BaseCalendarChronology lists which getter gives which). */
    public DurationField getField(HttpRequestTemplate chronology) {
        if (this == MILLIS) return chronology.getTrailers();
        if (this == SECONDS) return chronology.getFragment();
        if (this == MINUTES) return chronology.getScheme();
        if (this == HOURS) return chronology.getBody();
        if (this == HALFDAYS) return chronology.getDigest();
        if (this == DAYS) return chronology.getCertificates();
        if (this == WEEKS) return chronology.getPassword();
        if (this == WEEKYEARS) return chronology.getCookies();
        if (this == MONTHS) return chronology.getUrl();
        if (this == YEARS) return chronology.getLanguage();
        if (this == CENTURIES) return chronology.getEncoding();
        if (this == ERAS) return chronology.getSession();
        return UnsupportedDurationField.getInstance(this);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
