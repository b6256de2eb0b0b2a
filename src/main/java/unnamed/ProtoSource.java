package unnamed;

import java.util.Locale;

/**
 * A field with the parts that follow from its value and its bounds: text is the decimal value,
 * rounding up and the remainder follow from rounding down.
 */
public abstract class ProtoSource extends IndexedSource {
    public final FieldType fieldType;

    protected ProtoSource(FieldType fieldType) {
        if (fieldType == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.fieldType = fieldType;
    }

    @Override
    public final FieldType getType() {
        return fieldType;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(get(instant), locale);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(get(instant), locale);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return getAsText(value, locale);
    }

    /** Adds in the field's own unit. */
    @Override
    public long add(long instant, int value) {
        return getDurationField().add(instant, value);
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            value = valueOfText(text, locale);
        }
        return set(instant, value);
    }

    /** The value whose text or short text is the given one, in any case; fields of few values only. */
    public int valueOfText(String text, Locale locale) {
        if (getMaximumValue() - getMinimumValue() <= 32) {
            for (int value = getMinimumValue(); value <= getMaximumValue(); value++) {
                if (text.equalsIgnoreCase(getAsText(value, locale)) || text.equalsIgnoreCase(getAsShortText(value, locale))) {
                    return value;
                }
            }
        }
        throw new IndexOutOfBoundsError(fieldType, text);
    }

    @Override
    public DurationField getLeapDurationField() {
        return null;
    }

    @Override
    public boolean isLeapYear(long instant) {
        return false;
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        // The widest value is the maximum, sign included; a field of few values may have wider text.
        int length = Integer.toString(getMaximumValue()).length();
        if (getMaximumValue() - getMinimumValue() <= 32) {
            for (int value = getMinimumValue(); value <= getMaximumValue(); value++) {
                length = Math.max(length, getAsText(value, locale).length());
            }
        }
        return length;
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor == instant ? floor : add(floor, 1);
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public String toString() {
        return "DateTimeField[" + fieldType + ']';
    }
}
