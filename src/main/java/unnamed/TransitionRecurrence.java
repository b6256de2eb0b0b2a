package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Objects;

/**
 * One yearly transition of a TransitionZone: each year, on the given day of the given month at the
 * given time of day, the zone's savings become saveMillis and its name nameKey. The time is read in
 * UTC (mode 'u'), in standard time ('s') or on the wall clock in force before the transition ('w').
 * A negative dayOfMonth counts back from the month's end (-1 is the last day); a dayOfWeek of 1 to 7
 * (Monday to Sunday) moves the day to that weekday, forward when advance is set, else backward.
 */
public final class TransitionRecurrence {
    private static final long MILLIS_PER_DAY = 86_400_000L;
    /** Leap days can be eight years apart (1896 to 1904), plus the year before and after. */
    private static final int SEARCH_YEARS = 10;

    public final char mode;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int dayOfWeek;
    public final boolean advance;
    public final int millisOfDay;
    public final String nameKey;
    public final int saveMillis;

    public TransitionRecurrence(char mode, int monthOfYear, int dayOfMonth, int dayOfWeek, boolean advance,
            int millisOfDay, String nameKey, int saveMillis) {
        this.mode = mode;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.advance = advance;
        this.millisOfDay = millisOfDay;
        this.nameKey = nameKey;
        this.saveMillis = saveMillis;
    }

    /**
     * The first transition strictly after instant, given the offsets in force before it. A day that
     * no year within SEARCH_YEARS has (30 February) throws IllegalArgumentException.
     */
    public long next(long instant, int standardOffset, int saveMillis) {
        int offset = offset(standardOffset, saveMillis);
        long local = instant + offset;
        int start = yearOf(local) - 1;
        for (int year = start; year <= start + SEARCH_YEARS; year++) {
            Long at = localTransitionIn(year);
            if (at != null && at > local) {
                return at - offset;
            }
        }
        throw new IllegalArgumentException("No transition day in month " + this.monthOfYear);
    }

    /** The last transition strictly before instant, given the offsets in force before it; as next. */
    public long previous(long instant, int standardOffset, int saveMillis) {
        int offset = offset(standardOffset, saveMillis);
        long local = instant + offset;
        int start = yearOf(local) + 1;
        for (int year = start; year >= start - SEARCH_YEARS; year--) {
            Long at = localTransitionIn(year);
            if (at != null && at < local) {
                return at - offset;
            }
        }
        throw new IllegalArgumentException("No transition day in month " + this.monthOfYear);
    }

    private int offset(int standardOffset, int saveMillis) {
        switch (this.mode) {
            case 'w':
                return standardOffset + saveMillis;
            case 's':
                return standardOffset;
            default:
                return 0;
        }
    }

    private static int yearOf(long localMillis) {
        return LocalDate.ofEpochDay(Math.floorDiv(localMillis, MILLIS_PER_DAY)).getYear();
    }

    /** The transition of that year in local millis, or null when the year has no such day (29 February). */
    private Long localTransitionIn(int year) {
        LocalDate firstOfMonth = LocalDate.of(year, this.monthOfYear, 1);
        int day = this.dayOfMonth < 0 ? firstOfMonth.lengthOfMonth() + 1 + this.dayOfMonth : this.dayOfMonth;
        if (day < 1 || day > firstOfMonth.lengthOfMonth()) {
            return null;
        }
        LocalDate date = firstOfMonth.withDayOfMonth(day);
        if (this.dayOfWeek != 0) {
            int daysToAdd = this.dayOfWeek - date.getDayOfWeek().getValue();
            if (this.advance && daysToAdd < 0) {
                daysToAdd += 7;
            } else if (!this.advance && daysToAdd > 0) {
                daysToAdd -= 7;
            }
            date = date.plusDays(daysToAdd);
        }
        return date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() + this.millisOfDay;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransitionRecurrence)) {
            return false;
        }
        TransitionRecurrence other = (TransitionRecurrence) object;
        return this.mode == other.mode && this.monthOfYear == other.monthOfYear
                && this.dayOfMonth == other.dayOfMonth && this.dayOfWeek == other.dayOfWeek
                && this.advance == other.advance && this.millisOfDay == other.millisOfDay
                && this.saveMillis == other.saveMillis && Objects.equals(this.nameKey, other.nameKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mode, this.monthOfYear, this.dayOfMonth, this.dayOfWeek, this.advance,
                this.millisOfDay, this.nameKey, this.saveMillis);
    }
}
