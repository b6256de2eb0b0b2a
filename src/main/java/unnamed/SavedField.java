package unnamed;

import java.util.Locale;

/**
 * One parsed value waiting to be set into the instant: a number, or a text in a locale. Values sort
 * largest field first, so the year is set before the month and the month before the day.
 */
public final class SavedField implements Comparable<SavedField> {
    public IndexedSource field;
    public int value;
    public String text;
    public Locale locale;

    /** Sets the value; with reset, the smaller fields are cleared by rounding down to this one. */
    public long set(long millis, boolean reset) {
        if (text == null) {
            millis = field.set(millis, value);
        } else {
            millis = field.set(millis, text, locale);
        }
        if (reset) {
            millis = field.roundFloor(millis);
        }
        return millis;
    }

    @Override
    public int compareTo(SavedField other) {
        int result = DateTimeParserBucket.compareDuration(field.getRangeDurationField(), other.field.getRangeDurationField());
        if (result != 0) {
            return result;
        }
        return DateTimeParserBucket.compareDuration(field.getDurationField(), other.field.getDurationField());
    }
}
