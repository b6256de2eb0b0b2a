/*
 * Prints and parses a year field as two digits. Printing writes the absolute value modulo 100,
 * zero-padded, or two U+FFFD characters when the field cannot be read. Parsing maps exactly two
 * digits into the hundred-year window starting fifty years before baseYear; when signed is true, a
 * leading sign or any other digit count is saved as a literal year. Parse failures return the
 * bitwise complement of the position.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class TwoDigitYearFormat
        implements Printer, TextScanner {

    /** The field to print/parse. */
    public final FieldType chronoField;
    /** The pivot year. */
    public final int baseYear;
    /** Whether this is a signed field. */
    public final boolean signed;

    public TwoDigitYearFormat(FieldType chronoField, int baseYear, boolean signed) {
        super();
        this.chronoField = chronoField;
        this.baseYear = baseYear;
        this.signed = signed;
    }

    @Override
    public int estimateParsedLength() {
        // A signed field may carry a sign and more digits, so its estimate exceeds the two printed
        // digits.
        return (signed ? 4 : 2);
    }

    @Override
    public int estimatePrintedLength() {
        return 2;
    }

    @Override
    public void printTo(Appendable buf, long instant,
                        HttpRequestTemplate chrono, int displayOffset, ZoneInfo displayZone, Locale locale) {
        try {
            int year;
            try {
                // E.g. year -2023 becomes 2023, then 23, printed as "23"; 2005 prints "05".
                int value = chronoField.getField(chrono).get(instant);
                if (value < 0) {
                    value = -value;
                }
                year = value % 100;
            } catch (RuntimeException ex) {
                // A RuntimeException while reading the field leads to the replacement output
                // rather than propagating.
                year = -1;
            }
            if (year >= 0) {
                NumberFormatter.appendPadded(buf, year, 2);
            } else {
                buf.append('\uFFFD').append('\uFFFD');
            }
        } catch (Throwable t) {
            // Checked exceptions from the Appendable, such as IOException, leave unchanged through
            // sneakyThrow because this signature declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void printPartial(Appendable buf, ReadablePartial partial,
                             Locale locale) throws IOException {
        int year;
        // Unlike printTo, an unsupported field prints the replacement characters without calling
        // get.
        if (partial.isSupported(chronoField)) {
            try {
                int value = partial.get(chronoField);
                if (value < 0) {
                    value = -value;
                }
                year = value % 100;
            } catch (RuntimeException e) {
                year = -1;
            }
        } else {
            year = -1;
        }
        if (year >= 0) {
            NumberFormatter.appendPadded(buf, year, 2);
        } else {
            buf.append('\uFFFD').append('\uFFFD');
        }
    }

    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        int limit = text.length() - position;

        if (signed) {
            boolean hasSign = false;
            boolean negative = false;
            int length = 0;
            while (length < limit) {
                char c = text.charAt(position + length);
                // Only a sign at the very start counts; a later '-' or '+' ends the digit run.
                if (length == 0 && (c == '-' || c == '+')) {
                    hasSign = true;
                    negative = c == '-';
                    if (negative) {
                        // The '-' is part of the parsed text.
                        length++;
                    } else {
                        // Skip the '+' so the digits start at position.
                        position++;
                        limit--;
                    }
                    continue;
                }
                if (c < '0' || c > '9') {
                    break;
                }
                length++;
            }
            // No digits, or a bare '-', fails; e.g. "-x" stops with length 1 and negative set.
            if (length == 0 || (negative && length == 1)) {
                return ~position;
            }

            // E.g. "+5" saves 5 and "-123" saves -123 directly, while an unsigned two-digit run
            // falls through to the pivot logic below.
            if (hasSign || length != 2) {
                int value;
                if (length >= 9) {
                    // Since value may exceed integer limits, use stock
                    // parser which checks for this.
                    value = Integer.parseInt(text.subSequence(position, position + length).toString());
                } else {
                    int i = position;
                    if (negative) {
                        i++;
                    }
                    try {
                        value = text.charAt(i++) - '0';
                    } catch (StringIndexOutOfBoundsException e) {
                        return ~position;
                    }
                    int end = position + length;
                    while (i < end) {
                        // (v << 3) + (v << 1) equals v * 10, accumulating digits left to right.
                        value = ((value << 3) + (value << 1)) + text.charAt(i++) - '0';
                    }
                    if (negative) {
                        value = -value;
                    }
                }

                bucket.saveField(chronoField, value);
                return position + length;
            }
        } else {
            // Unsigned parsing needs at least two characters left from position.
            if (Math.min(2, limit) < 2) {
                return ~position;
            }
        }

        char c0 = text.charAt(position);
        char c1;

        if (c0 < '0' || c0 > '9') {
            return ~position;
        }
        c0 -= '0';

        c1 = text.charAt(position + 1);
        if (c1 < '0' || c1 > '9') {
            return ~position;
        }
        c1 -= '0';

        int value = (c0 << 3) + (c0 << 1) + c1;
        int lim = baseYear - 50;

        // lowBase is the last two digits of lim, kept non-negative when lim is negative. With
        // baseYear 2000: lim 1950, lowBase 50; "49" is below 50 and gets the extra century, 49 +
        // 1950 + 100 - 50 = 2049, while "50" gives 50 + 1950 - 50 = 1950, so results span 1950 to
        // 2049.
        int lowBase = (lim >= 0) ? lim % 100 : (lim + 1) % 100 + 99;
        int century = (value < lowBase) ? 100 : 0;
        value = (value + (lim + century - lowBase));

        bucket.saveField(chronoField, value);
        return position + 2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
