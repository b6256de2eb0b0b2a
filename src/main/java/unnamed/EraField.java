/*
 * Exposes the era as a two-valued field of a calendar chronology: 0 for years at or below zero, 1
 * for positive years. Reads, writes and rounding all derive from the chronology's year, and text
 * comes from locale symbols. The field has no duration unit of its own and no range field.
 */
package unnamed;

import java.util.Locale;

public final class EraField extends ProtoSource {
    public final BaseCalendarChronology chronology;

    public EraField(BaseCalendarChronology chronology) {
        super(FieldType.ERA);
        this.chronology = chronology;
    }

    @Override
    public final int get(long millis) {
        return this.chronology.getYear(millis) <= 0 ? 0 : 1;
    }

    @Override
    public final DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationKind.ERAS);
    }

    @Override
    public final long set(long t, int value) {
        SafeMath.checkIndex(this, value, 0, 1);
        int i = this.chronology.getYear(t) > 0 ? 1 : 0;
        if (i != value) {
            // Switching era negates the year, so year 5 with value 0 becomes year -5. If the value
            // already matches the era, t is returned unchanged.
            t = this.chronology.setYear(t, -this.chronology.getYear(t));
        }
        return t;
    }

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final long roundFloor(long millis) {
        // Instants at or below year zero floor to the smallest long. Positive years floor to the
        // instant that setYear gives for year 1 applied to instant 0.
        return this.chronology.getYear(millis) <= 0 ? Long.MIN_VALUE : this.chronology.setYear(0, 1);
    }

    @Override
    public final DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxEraTextLength;
    }

    @Override
    public final long set(long millis, String text, Locale locale) {
        Integer era = LocaleSymbols.forLocale(locale).eraValues.get(text);
        if (era != null) {
            return set(millis, era);
        }
        // A text with no entry in the locale's era map is rejected here, not passed on.
        throw new IndexOutOfBoundsError(FieldType.ERA, text);
    }

    @Override
    public final String getAsText(int value, Locale locale) {
        return LocaleSymbols.forLocale(locale).eraTexts[value];
    }
}
