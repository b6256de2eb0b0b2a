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

    @Override
    public long set(long instant, String text, Locale locale) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IndexOutOfBoundsError(fieldType, text);
        }
        return set(instant, value);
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
        // The widest value is the maximum, sign included.
        return Integer.toString(getMaximumValue()).length();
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
