/*
 * Mutable holder for a chronology's date-time field and duration slots, which callers fill in one
 * at a time. Any slot can be left null. The two static helpers let callers test a slot's support
 * without checking it for null first.
 */
package unnamed;

public final class ChronologyFields {

    /**
     * Every slot is public and starts as null; this class neither fills nor validates any of them.
     */
    public IndexedSource centuryField;
    public DurationField millisDuration;
    public IndexedSource millisOfSecondField;
    public IndexedSource millisOfDayField;
    public IndexedSource secondOfMinuteField;
    public IndexedSource secondOfDayField;
    public IndexedSource minuteOfHourField;
    public IndexedSource minuteOfDayField;
    public DurationField secondsDuration;
    public DurationField minutesDuration;
    public IndexedSource hourOfDayField;
    public IndexedSource clockhourOfDayField;
    public IndexedSource hourOfHalfdayField;
    public DurationField hoursDuration;
    public IndexedSource clockhourOfHalfdayField;
    public IndexedSource halfdayOfDayField;
    public DurationField halfdaysDuration;
    public DurationField daysDuration;
    public DurationField weeksDuration;
    public DurationField weekyearsDuration;
    public DurationField monthsDuration;
    public DurationField yearsDuration;
    public DurationField centuriesDuration;
    public DurationField erasDuration;
    public IndexedSource dayOfWeekField;
    public IndexedSource dayOfMonthFieldAlt;
    public IndexedSource weekOfWeekyearField;
    public IndexedSource weekyearField;
    public IndexedSource dayOfYearField;
    public IndexedSource dayOfMonthField;
    public IndexedSource monthField;
    public IndexedSource yearField;
    public IndexedSource centuryOfEraField;
    public IndexedSource yearOfEraField;
    public IndexedSource eraField;

    public ChronologyFields() {
    }

    /** Checks if the duration is supported. */
    public static boolean isDurationSupported(final DurationField duration) {
        return duration != null && duration.isSupported();
    }

    /** Checks if the field is supported. */
    public static boolean isFieldSupported(final IndexedSource field) {
        return field != null && field.isSupported();
    }
}
