/*
 * Parses and prints the fractional part of a time field as decimal digits, scaled against that
 * field's duration unit. parseInto reads up to maxDigits digits and stores them in the parse
 * bucket as a millis-of-second value. printTo and printPartial both reduce to formatTo, which
 * takes the field remainder, scales it to as many digits as fit without long overflow, pads it on
 * the left with zeros and trims trailing zeros down to minDigits.
 */
package unnamed;

import java.util.Locale;

public final class FractionParserPrinter implements Printer, TextScanner {
    
    public final FieldType zoneField;
    public final int minDigits;
    public final int maxDigits;
    
    public FractionParserPrinter(FieldType zoneField, int minDigits, int maxDigits) {
        super();
        // Capped at 18 because 10^18 is the largest power of ten that fits in a long, the top
        // entry of formatTo's scaling table.
        if (maxDigits > 18) {
            maxDigits = 18;
        }
        this.zoneField = zoneField;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }
    
    @Override
    public final int estimateParsedLength() {
        return maxDigits;
    }
    
    @Override
    public final int parseInto(DateTimeParserBucket bucket, CharSequence text, int pos) {
        IndexedSource chronology = this.zoneField.getField(bucket.chronology);
        int limit = Math.min(this.maxDigits, text.length() - pos);
        // Starts one decimal place high so the first digit lands on tenths: for a unit of 1000 and
        // text 25 the sum goes 2000 then 2500, and the final division by 10 gives 250.
        long multiplier = chronology.getDurationField().getUnitMillis() * 10;
        long fraction = 0;
        for (int i=0; i<limit; i++) {
            char c = text.charAt(pos + i);
            // The first non-digit ends the run, and limit becomes the number of digits consumed.
            if (c < '0' || c > '9') {
                limit = i;
                break;
            }
            multiplier /= 10;
            fraction += (c - '0') * multiplier;
        }
        fraction /= 10;
        // Failure is reported as the complement of pos, which is negative for any non-negative
        // pos.
        if (limit == 0) {
            return ~pos;
        }
        if (fraction > Integer.MAX_VALUE) {
            return ~pos;
        }
        IndexedSource field = new TimeFields.Cyclic(
            FieldType.MILLIS_OF_SECOND, TimeFields.MILLIS, chronology.getDurationField());
        // On success the value goes into the next saved-field slot with no text or locale, and the
        // returned position is just past the digits.
        SavedField saved = bucket.nextSavedField();
        saved.field = field;
        saved.value = (int)fraction;
        saved.text = null;
        saved.locale = null;
        return pos + limit;
    }
    
    @Override
    public final void printTo(Appendable buf, long instant, HttpRequestTemplate chrono, int displayOffset, ZoneInfo displayZone, Locale locale) {
        formatTo(buf, instant, chrono);
    }
    
    @Override
    public final void printPartial(Appendable buf, ReadablePartial partial, Locale locale) {
        // The partial must be a LocalDate; its first three fields are set onto instant 0 to get an
        // instant to format.
        LocalDate local = (LocalDate) partial;
        HttpRequestTemplate chrono = local.chronology;
        long instant = 0L;
        for (int i=0; i<3; i++) {
            instant = local.getFieldType(i)
                .getField(chrono).set(instant, local.getValue(i));
        }
        formatTo(buf, instant, local.chronology);
    }
    
    @Override
    public final int estimatePrintedLength() {
        return maxDigits;
    }
    
    public final void formatTo(Appendable buf, long instant, HttpRequestTemplate chrono) {
        IndexedSource chronology = zoneField.getField(
            chrono);
        try {
            int digits = this.minDigits;
            try {
                // If the remainder cannot be computed, only StringUtil.appendUnknown with the
                // minDigits count writes output.
                instant = chronology.remainder(instant);
            } catch (RuntimeException e) {
                StringUtil.appendUnknown(buf, digits);
                return;
            }
            // A zero remainder prints exactly minDigits zeros, or nothing when minDigits is 0.
            if (instant == 0L) {
                while (--digits >= 0) {
                    buf.append('0');
                }
                return;
            }
            long n;
            long maxValue = chronology.getDurationField().getUnitMillis();
            int maxDigits = this.maxDigits;
            // Finds the largest n = 10^maxDigits for which unit millis times n does not overflow,
            // checked by dividing back; each failure drops one digit.
            while (true) {
                switch (maxDigits) {
                    case 1:
                        n = 10;
                        break;
                    case 2:
                        n = 100;
                        break;
                    case 3:
                        n = 1000;
                        break;
                    case 4:
                        n = 10000;
                        break;
                    case 5:
                        n = 100000;
                        break;
                    case 6:
                        n = 1000000;
                        break;
                    case 7:
                        n = 10000000;
                        break;
                    case 8:
                        n = 100000000;
                        break;
                    case 9:
                        n = 1000000000;
                        break;
                    case 10:
                        n = 10000000000L;
                        break;
                    case 11:
                        n = 100000000000L;
                        break;
                    case 12:
                        n = 1000000000000L;
                        break;
                    case 13:
                        n = 10000000000000L;
                        break;
                    case 14:
                        n = 100000000000000L;
                        break;
                    case 15:
                        n = 1000000000000000L;
                        break;
                    case 16:
                        n = 10000000000000000L;
                        break;
                    case 17:
                        n = 100000000000000000L;
                        break;
                    case 18:
                        n = 1000000000000000000L;
                        break;
                    default:
                        n = 1;
                        break;
                }
                if (maxValue * n / n == maxValue) {
                    break;
                }
                --maxDigits;
            }
            int limit = (int)(maxDigits);
            // Scales the remainder to n parts of the unit: with unit 1000, n 1000 and remainder 5
            // this gives 5, printed as 005 after padding.
            long fraction = instant * n / maxValue;
            String str;
            if ((0x7fffffffL & fraction) == fraction) {
                str = Integer.toString((int)fraction);
            } else {
                str = Long.toString(fraction);
            }
            int stringLength = str.length();
            // Each leading zero also counts against minDigits.
            while (stringLength < limit) {
                buf.append('0');
                --digits;
                --limit;
            }
            // With minDigits 1 and str 250, the trailing 0 is dropped, the 5 stops the trimming,
            // and 25 is written.
            if (digits < limit) {
                // Drop trailing zeros beyond the minimum digit count.
                while (digits < limit && stringLength > 1) {
                    if (str.charAt(stringLength - 1) != '0') {
                        break;
                    }
                    --limit;
                    --stringLength;
                }
                if (stringLength < str.length()) {
                    for (int i = 0; i < stringLength; ++i) {
                        buf.append(str.charAt(i));
                    }
                    return;
                }
            }
            buf.append(str);
        } catch (Throwable th) {
            // Rethrows the original throwable without wrapping, so an IOException from the
            // Appendable reaches the caller undeclared.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }
}
