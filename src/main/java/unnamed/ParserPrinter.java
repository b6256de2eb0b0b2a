/*
 * Prints a date-time field as short or full text and parses it back by matching input against
 * every spelling the field can produce in a locale. The first parse for a locale and field builds
 * the set of accepted spellings and the longest text length, then stores both in the static CACHE.
 * Matching tries the longest candidate substring first. If the field cannot render a value,
 * printing writes the replacement character instead of failing.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParserPrinter implements Printer, TextScanner {
    /** Caches the value set lookups. */
    public static final Map<Locale, Map<FieldType, Object[]>> CACHE = new ConcurrentHashMap<>();

    public final FieldType field;
    /**
     * Chooses short or full text for printing and sets the length estimate to 6 or 20 characters.
     */
    public final boolean shortText;

    public ParserPrinter(final FieldType field, final boolean shortText) {
        super();
        this.field = field;
        this.shortText = shortText;
    }

    @Override
    public final int estimatePrintedLength() {
        return this.shortText ? 6 : 20;
    }

    @Override
    public final int parseInto(final DateTimeParserBucket bucket, final CharSequence text, final int position) {
        final Locale locale = bucket.locale;

        Map<String, Object> typeSet;
        // CACHE maps each locale to a per-field map. Each entry is an Object[] with the
        // accepted-text set at index 0 and the maximum text length at index 1.
        Map innerMap = ParserPrinter.CACHE.get(locale);
        if (innerMap == null) {
            innerMap = new ConcurrentHashMap();
            ParserPrinter.CACHE.put(locale, innerMap);
        }
        final Object[] data = (Object[]) innerMap.get(this.field);
        int indexedSourcesSize;
        if (data == null) {
            typeSet = new ConcurrentHashMap<String, Object>(32);
            // Builds the spellings on a UTC date in the field's chronology, stepping the field
            // through every one of its values.
            final ChronologyDate temp = new ChronologyDate(ZoneInfo.UTC);
            final IndexedSource indexedSource = field.getField(temp.chronology);
            if (!indexedSource.isSupported()) {
                throw new IllegalArgumentException("Field '" + field + "' is not supported");
            }
            int indexedSourceMin = indexedSource.getMinimumValue();
            final int indexedSourceMax = indexedSource.getMaximumValue();
            // Fields that span more than 33 values are not text-parsed: the call fails at position
            // and caches nothing. A range of 0 to 59 gives 59 > 32 and fails, while months 1 to 12
            // give 11 and go on.
            if ((indexedSourceMax - indexedSourceMin) > 32) {
                return ~position;
            }
            indexedSourcesSize = indexedSource.getMaximumTextLength(locale);
            // Each value adds its short and full text in original, lower and upper case;
            // mixed-case input outside those forms does not match.
            for (; indexedSourceMin <= indexedSourceMax; indexedSourceMin++) {
                temp.date = indexedSource.set(temp.date, indexedSourceMin);
                typeSet.put(indexedSource.getAsShortText(temp.date, locale), Boolean.TRUE);
                typeSet.put(indexedSource.getAsShortText(temp.date, locale).toLowerCase(locale), Boolean.TRUE);
                typeSet.put(indexedSource.getAsShortText(temp.date, locale).toUpperCase(locale), Boolean.TRUE);
                typeSet.put(indexedSource.getAsText(temp.date, locale), Boolean.TRUE);
                typeSet.put(indexedSource.getAsText(temp.date, locale).toLowerCase(locale), Boolean.TRUE);
                typeSet.put(indexedSource.getAsText(temp.date, locale).toUpperCase(locale), Boolean.TRUE);
            }
            // English era text also accepts BCE and CE in upper and lower case, and the length
            // limit becomes 3 so those spellings fit.
            if ("en".equals(locale.getLanguage()) && this.field == FieldType.ERA) {
                typeSet.put("BCE", Boolean.TRUE);
                typeSet.put("bce", Boolean.TRUE);
                typeSet.put("CE", Boolean.TRUE);
                typeSet.put("ce", Boolean.TRUE);
                indexedSourcesSize = 3;
            }
            innerMap.put(this.field, new Object[]{typeSet, indexedSourcesSize});
        } else {
            typeSet = (Map<String, Object>) data[0];
            indexedSourcesSize = (Integer) data[1];
        }

        // Starts with the longest substring and drops one character each time, so the longest
        // accepted spelling wins. For example, with text "Sept", position 0 and limit 9, the loop
        // tries "Sept" and then "Sep", returning 3 if only "Sep" is accepted.
        for (int limit = Math.min(text.length(), position + indexedSourcesSize); limit > position; limit--) {
            final String match = text.subSequence(position, limit).toString();
            if (typeSet.containsKey(match)) {
                final FieldType field = this.field;
                // A match records the text and locale, with value 0, in a new saved field. The
                // returned index points just past the match.
                final SavedField value = bucket.nextSavedField();
                value.field = field.getField(bucket.chronology);
                value.value = 0;
                value.text = match;
                value.locale = locale;
                return limit;
            }
        }

        // With no match, returns the complement of position, which is negative; position 0 gives
        // -1.
        return ~position;
    }

    @Override
    public final void printTo(final Appendable appendable, final long instant, final HttpRequestTemplate chronology, final int displayOffset, final ZoneInfo zone, final Locale locale) {
        // A runtime failure while looking up or rendering the field prints the replacement
        // character. Any other throwable, such as an IOException from append, is rethrown
        // unchecked.
        try {
            try {
                final IndexedSource indexedSource = this.field.getField(chronology);
                appendable.append(this.shortText ? indexedSource.getAsShortText(instant, locale) : indexedSource.getAsText(instant, locale));
            } catch (final RuntimeException e) {
                appendable.append('\ufffd');
            }
        } catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void printPartial(final Appendable appendable, final ReadablePartial partial, final Locale locale) throws IOException {
        try {
            final FieldType field = this.field;
            final boolean supported = partial.isSupported(field);
            String s;
            if (supported) {
                // The partial is cast to LocalDate to get its chronology. Any other partial type
                // throws ClassCastException, which the catch turns into the replacement character.
                final IndexedSource indexedSource = this.field.getField(((LocalDate) partial).chronology);
                s = this.shortText ? indexedSource.getAsShortText(partial, locale) : indexedSource.getAsText(partial, locale);
            } else {
                s = "\ufffd";
            }
            appendable.append(s);
        } catch (final RuntimeException e) {
            appendable.append('\ufffd');
        }
    }

    @Override
    public final int estimateParsedLength() {
        return this.estimatePrintedLength();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
