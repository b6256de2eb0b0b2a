/*
 * Declares one date-time field's reads, writes, text forms, rounding and range over an instant in
 * milliseconds, all left abstract for each field. Only the two partial overloads have bodies. Each
 * takes this field's value out of a partial by getType() and passes it to the int overload, so a
 * subclass supplies the int-based text and gets the partial forms with it.
 */
package unnamed;

import java.util.Locale;

/**
 * One field of a date-time (a year, a month, an hour...) read from and written into an instant in
 * milliseconds.
 */
public abstract class IndexedSource {
    public abstract FieldType getType();

    public abstract boolean isSupported();

    public abstract int get(long instant);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsShortText(int value, Locale locale);

    /** The text of this field's value in a partial. */
    public String getAsText(ReadablePartial partial, Locale locale) {
        // The partial must hold the type that getType() names. The value then goes through the
        // abstract int overload, not the instant one.
        return getAsText(partial.get(getType()), locale);
    }

    public String getAsShortText(ReadablePartial partial, Locale locale) {
        return getAsShortText(partial.get(getType()), locale);
    }

    public abstract long add(long instant, int value);

    public abstract long set(long instant, int value);

    public abstract long set(long instant, String text, Locale locale);

    public abstract DurationField getDurationField();

    public abstract DurationField getRangeDurationField();

    public abstract DurationField getLeapDurationField();

    public abstract boolean isLeapYear(long instant);

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long roundFloor(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long remainder(long instant);
}
