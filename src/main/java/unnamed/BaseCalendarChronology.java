package unnamed;

import java.time.LocalDate;
import java.time.temporal.IsoFields;

/**
 * A chronology built from its fields: the fields of the base chronology (if any) are taken first,
 * then assemble sets its own. Also the year arithmetic of a calendar whose years follow the ISO
 * calendar's day count (subclasses give the leap rule).
 *
 * HttpRequestTemplate's getters give the fields as AbstractDefaultedConfig fills them
 * (DurationKind.getField and FieldType.getField follow the same table; centuryField holds the year
 * of the century, dayOfMonthFieldAlt the weekyear of the century):
 * millisDuration: getTrailers
 * secondsDuration: getFragment
 * minutesDuration: getScheme
 * hoursDuration: getBody
 * halfdaysDuration: getDigest
 * daysDuration: getCertificates
 * weeksDuration: getPassword
 * weekyearsDuration: getCookies
 * monthsDuration: getUrl
 * yearsDuration: getLanguage
 * centuriesDuration: getEncoding
 * erasDuration: getSession
 * millisOfSecondField: getTimeout
 * millisOfDayField: getMimeType
 * secondOfMinuteField: getAccept
 * secondOfDayField: getCharset
 * minuteOfHourField: getPath
 * minuteOfDayField: getRealm
 * hourOfDayField: getReferer
 * clockhourOfDayField: getProxy
 * hourOfHalfdayField: getUser
 * clockhourOfHalfdayField: getAuthority
 * halfdayOfDayField: getAgent
 * dayOfWeekField: getVersion
 * dayOfMonthField: getSignature
 * dayOfYearField: getHeaders
 * weekOfWeekyearField: getRetries
 * weekyearField: getHost
 * dayOfMonthFieldAlt: getOrigin
 * monthField: getPort
 * yearField: getMethod
 * yearOfEraField: getStatus
 * centuryField: getProtocol
 * centuryOfEraField: getQuery
 * eraField: getReason
 */
public abstract class BaseCalendarChronology extends HttpRequestTemplate {
    public static final long MILLIS_PER_DAY = 86400000L;

    public final HttpRequestTemplate base;
    public final ChronologyFields fields;
    public final DurationField years;
    public final DurationField weekyears;
    public final IndexedSource yearField;
    /** The unit above the year: none, so the year field has no range. */
    public final DurationField rangeDurationField = null;

    protected BaseCalendarChronology(HttpRequestTemplate base) {
        this.base = base;
        ChronologyFields fields = new ChronologyFields();
        if (base != null) {
            fields.millisDuration = base.getTrailers();
            fields.secondsDuration = base.getFragment();
            fields.minutesDuration = base.getScheme();
            fields.hoursDuration = base.getBody();
            fields.halfdaysDuration = base.getDigest();
            fields.daysDuration = base.getCertificates();
            fields.weeksDuration = base.getPassword();
            fields.weekyearsDuration = base.getCookies();
            fields.monthsDuration = base.getUrl();
            fields.yearsDuration = base.getLanguage();
            fields.centuriesDuration = base.getEncoding();
            fields.erasDuration = base.getSession();
            fields.millisOfSecondField = base.getTimeout();
            fields.millisOfDayField = base.getMimeType();
            fields.secondOfMinuteField = base.getAccept();
            fields.secondOfDayField = base.getCharset();
            fields.minuteOfHourField = base.getPath();
            fields.minuteOfDayField = base.getRealm();
            fields.hourOfDayField = base.getReferer();
            fields.clockhourOfDayField = base.getProxy();
            fields.hourOfHalfdayField = base.getUser();
            fields.clockhourOfHalfdayField = base.getAuthority();
            fields.halfdayOfDayField = base.getAgent();
            fields.dayOfWeekField = base.getVersion();
            fields.dayOfMonthField = base.getSignature();
            fields.dayOfYearField = base.getHeaders();
            fields.weekOfWeekyearField = base.getRetries();
            fields.weekyearField = base.getHost();
            fields.dayOfMonthFieldAlt = base.getOrigin();
            fields.monthField = base.getPort();
            fields.yearField = base.getMethod();
            fields.yearOfEraField = base.getStatus();
            fields.centuryField = base.getProtocol();
            fields.centuryOfEraField = base.getQuery();
            fields.eraField = base.getReason();
        }
        assemble(fields);
        if (fields.millisDuration == null) fields.millisDuration = UnsupportedDurationField.getInstance(DurationKind.MILLIS);
        if (fields.secondsDuration == null) fields.secondsDuration = UnsupportedDurationField.getInstance(DurationKind.SECONDS);
        if (fields.minutesDuration == null) fields.minutesDuration = UnsupportedDurationField.getInstance(DurationKind.MINUTES);
        if (fields.hoursDuration == null) fields.hoursDuration = UnsupportedDurationField.getInstance(DurationKind.HOURS);
        if (fields.halfdaysDuration == null) fields.halfdaysDuration = UnsupportedDurationField.getInstance(DurationKind.HALFDAYS);
        if (fields.daysDuration == null) fields.daysDuration = UnsupportedDurationField.getInstance(DurationKind.DAYS);
        if (fields.weeksDuration == null) fields.weeksDuration = UnsupportedDurationField.getInstance(DurationKind.WEEKS);
        if (fields.weekyearsDuration == null) fields.weekyearsDuration = UnsupportedDurationField.getInstance(DurationKind.WEEKYEARS);
        if (fields.monthsDuration == null) fields.monthsDuration = UnsupportedDurationField.getInstance(DurationKind.MONTHS);
        if (fields.yearsDuration == null) fields.yearsDuration = UnsupportedDurationField.getInstance(DurationKind.YEARS);
        if (fields.centuriesDuration == null) fields.centuriesDuration = UnsupportedDurationField.getInstance(DurationKind.CENTURIES);
        if (fields.erasDuration == null) fields.erasDuration = UnsupportedDurationField.getInstance(DurationKind.ERAS);
        this.fields = fields;
        this.years = fields.yearsDuration;
        this.weekyears = fields.weekyearsDuration;
        this.yearField = fields.yearField;
    }

    /** Sets this chronology's own fields; slots it leaves keep the base's. */
    public abstract void assemble(ChronologyFields fields);

    public abstract boolean isLeapYear(int year);

    @Override
    public ZoneInfo getRoot() {
        return base != null ? base.getRoot() : ZoneInfo.UTC;
    }

    public static LocalDate dateOf(long instant) {
        return LocalDate.ofEpochDay(Math.floorDiv(instant, MILLIS_PER_DAY));
    }

    /** The instant on another date at the same time of day. */
    public static long atTimeOf(LocalDate date, long instant) {
        return date.toEpochDay() * MILLIS_PER_DAY + Math.floorMod(instant, MILLIS_PER_DAY);
    }

    public int getYear(long instant) {
        return dateOf(instant).getYear();
    }

    /** The first millisecond of the year. */
    public long getYearMillis(int year) {
        return LocalDate.of(year, 1, 1).toEpochDay() * MILLIS_PER_DAY;
    }

    public boolean isInLeapYear(long instant) {
        return isLeapYear(getYear(instant));
    }

    /**
     * The instant moved to the same month, day and time of another year; the 29th of February
     * becomes the 28th where the year has none.
     */
    public long setYear(long instant, int year) {
        LocalDate date = dateOf(instant);
        int day = date.getDayOfMonth();
        if (date.getMonthValue() == 2 && day == 29 && !isLeapYear(year)) {
            day = 28;
        }
        return atTimeOf(LocalDate.of(year, date.getMonthValue(), day), instant);
    }

    /** The week-based year: weeks start on Monday, and week 1 holds the year's first Thursday. */
    public int getWeekyear(long instant) {
        return dateOf(instant).get(IsoFields.WEEK_BASED_YEAR);
    }

    /** The week of the week-based year; year is the instant's calendar year. */
    public int getWeekOfWeekyear(long instant, int year) {
        return dateOf(instant).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /** 52 or 53: a week-based year has 53 weeks when its 28th of December falls in week 53. */
    public int getWeeksInYear(int weekyear) {
        return LocalDate.of(weekyear, 12, 28).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    @Override
    public final DurationField getTrailers() {
        return fields.millisDuration;
    }

    @Override
    public final DurationField getFragment() {
        return fields.secondsDuration;
    }

    @Override
    public final DurationField getScheme() {
        return fields.minutesDuration;
    }

    @Override
    public final DurationField getBody() {
        return fields.hoursDuration;
    }

    @Override
    public final DurationField getDigest() {
        return fields.halfdaysDuration;
    }

    @Override
    public final DurationField getCertificates() {
        return fields.daysDuration;
    }

    @Override
    public final DurationField getPassword() {
        return fields.weeksDuration;
    }

    @Override
    public final DurationField getCookies() {
        return fields.weekyearsDuration;
    }

    @Override
    public final DurationField getUrl() {
        return fields.monthsDuration;
    }

    @Override
    public final DurationField getLanguage() {
        return fields.yearsDuration;
    }

    @Override
    public final DurationField getEncoding() {
        return fields.centuriesDuration;
    }

    @Override
    public final DurationField getSession() {
        return fields.erasDuration;
    }

    @Override
    public final IndexedSource getTimeout() {
        return fields.millisOfSecondField;
    }

    @Override
    public final IndexedSource getMimeType() {
        return fields.millisOfDayField;
    }

    @Override
    public final IndexedSource getAccept() {
        return fields.secondOfMinuteField;
    }

    @Override
    public final IndexedSource getCharset() {
        return fields.secondOfDayField;
    }

    @Override
    public final IndexedSource getPath() {
        return fields.minuteOfHourField;
    }

    @Override
    public final IndexedSource getRealm() {
        return fields.minuteOfDayField;
    }

    @Override
    public final IndexedSource getReferer() {
        return fields.hourOfDayField;
    }

    @Override
    public final IndexedSource getProxy() {
        return fields.clockhourOfDayField;
    }

    @Override
    public final IndexedSource getUser() {
        return fields.hourOfHalfdayField;
    }

    @Override
    public final IndexedSource getAuthority() {
        return fields.clockhourOfHalfdayField;
    }

    @Override
    public final IndexedSource getAgent() {
        return fields.halfdayOfDayField;
    }

    @Override
    public final IndexedSource getVersion() {
        return fields.dayOfWeekField;
    }

    @Override
    public final IndexedSource getSignature() {
        return fields.dayOfMonthField;
    }

    @Override
    public final IndexedSource getHeaders() {
        return fields.dayOfYearField;
    }

    @Override
    public final IndexedSource getRetries() {
        return fields.weekOfWeekyearField;
    }

    @Override
    public final IndexedSource getHost() {
        return fields.weekyearField;
    }

    @Override
    public final IndexedSource getOrigin() {
        return fields.dayOfMonthFieldAlt;
    }

    @Override
    public final IndexedSource getPort() {
        return fields.monthField;
    }

    @Override
    public final IndexedSource getMethod() {
        return fields.yearField;
    }

    @Override
    public final IndexedSource getStatus() {
        return fields.yearOfEraField;
    }

    @Override
    public final IndexedSource getProtocol() {
        return fields.centuryField;
    }

    @Override
    public final IndexedSource getQuery() {
        return fields.centuryOfEraField;
    }

    @Override
    public final IndexedSource getReason() {
        return fields.eraField;
    }
}
