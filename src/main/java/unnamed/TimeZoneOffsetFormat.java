/*
 * Prints and parses UTC offsets given in milliseconds as text such as +05:30, or as a fixed zero
 * text when the offset is zero. Printing writes a sign, two-digit hours and minutes, then seconds
 * and milliseconds only when they are nonzero and minimumFields allows them; colonSeparated adds
 * ':' and '.' between parts. Parsing reads as many fields as the text supplies, stores the signed
 * offset in the bucket and returns the new position, or the complement of the failing position.
 */
package unnamed;

import java.util.Locale;

public final class TimeZoneOffsetFormat implements Printer, TextScanner {

    /**
     * Printed in place of a zero offset when non-null.
     */
    public final String zeroText;
    /**
     * When non-null during parsing, an empty value makes the sign optional and any other value
     * matches as zero offset.
     */
    public final String parsePrefix;
    public final boolean colonSeparated;
    /**
     * Printing stops after minutes when this is 2 and after seconds when it is 3; other values
     * allow milliseconds.
     */
    public final int minimumFields;

    public TimeZoneOffsetFormat(String zeroText, String positivePrefix, boolean colonSeparated, int minFields) {
        this.zeroText = zeroText;
        this.parsePrefix = positivePrefix;
        this.colonSeparated = colonSeparated;
        this.minimumFields = minFields;
    }

    /**
     * Counts consecutive ASCII digits from offset, capped by maxDigits and the end of text; for
     * example, ("+5a", 1, 2) gives 1.
     */
    public static final int parseDigits(CharSequence text, int offset, int maxDigits) {
        int limit = Math.min(text.length() - offset, maxDigits);
        int result;
        for (result = 0; limit > 0; --limit) {
            char ch = text.charAt(offset + result);
            if (ch < '0' || ch > '9') {
                break;
            }
            ++result;
        }
        return result;
    }

    @Override
    public final void printTo(Appendable buf, long instant, HttpRequestTemplate chrono, int displayOffset, ZoneInfo displayZone, Locale locale) {
        try {
            // A null zone prints nothing at all.
            if (displayZone == null) {
                return;
            } else if (displayOffset == 0 && this.zeroText != null) {
                buf.append(this.zeroText);
                return;
            } else {
                int total;
                // Zero without zeroText prints with a '+' sign.
                if (displayOffset >= 0) {
                    buf.append('+');
                    total = displayOffset;
                } else {
                    buf.append('-');
                    total = -displayOffset;
                }

                // Example: -19800000 ms gives '-', hours 5 as "05", and a remainder of 1800000 as
                // minutes 30, so the output is -05:30 in colon mode.
                int offsetHours = total / 3600000;
                NumberFormatter.appendPadded(buf, offsetHours, 2);
                total -= offsetHours * 3600000;

                int offsetMinutes = total / 60000;
                if (this.colonSeparated) {
                    buf.append(':');
                }

                NumberFormatter.appendPadded(buf, offsetMinutes, 2);
                if (this.minimumFields == 2) {
                    return;
                }

                total -= offsetMinutes * 60000;
                // Seconds appear only when the remainder is nonzero, so 5 h 30 min prints no
                // seconds even when minimumFields allows them.
                if (total == 0) {
                    return;
                }

                int offsetSeconds = total / 1000;
                if (this.colonSeparated) {
                    buf.append(':');
                }

                NumberFormatter.appendPadded(buf, offsetSeconds, 2);
                if (this.minimumFields == 3) {
                    return;
                }

                total -= offsetSeconds * 1000;
                if (total == 0) {
                    return;
                }

                if (this.colonSeparated) {
                    buf.append('.');
                }

                // The remaining milliseconds are appended with a width of 3, preceded by '.' only
                // in colon mode.
                NumberFormatter.appendPadded(buf, total, 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void printPartial(Appendable textBuffer, ReadablePartial instant, Locale locale) {
    }

    @Override
    public final int estimatePrintedLength() {
        // For example, colons with zeroText "Z" give 7, while a zeroText of length 9 gives 9.
        int estimate = 6;
        if (true == this.colonSeparated) {
            ++estimate;
        }

        if (this.zeroText != null && this.zeroText.length() > estimate) {
            estimate = this.zeroText.length();
        }

        return estimate;
    }

    @Override
    public final int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        int length = text.length() - position;
        if (this.parsePrefix != null) {
            // With an empty prefix, end of text or a first character that is not a sign parses as
            // offset 0 and consumes nothing.
            if (this.parsePrefix.length() == 0) {
                if (length <= 0) {
                    bucket.setOffset(0);
                    return position;
                }

                char signChar = text.charAt(position);
                if (signChar != '-' && signChar != '+') {
                    bucket.setOffset(0);
                    return position;
                }
            } else if (StringUtil.matches(text, position, this.parsePrefix)) {
                bucket.setOffset(0);
                return position + this.parsePrefix.length();
            }
        }

        // A sign needs at least one more character after it; failures return ~position, a negative
        // value, so position 3 yields -4.
        if (length <= 1) {
            return ~position;
        }

        boolean negative;
        char signChar = text.charAt(position);
        if (signChar == '-') {
            negative = true;
        } else {
            if (signChar != '+') {
                return ~position;
            }

            negative = false;
        }

        --length;
        ++position;
        // Hours require exactly two digits, and values above 23 fail.
        if (parseDigits(text, position, 2) < 2) {
            return ~position;
        }

        int offset = NumberFormatter.parseTwoDigits(text, position);
        if (offset > 23) {
            return ~position;
        }

        offset *= 3600000;
        length -= 2;
        position += 2;
        add_minutes:
        {
            // Minutes are optional: a character that is neither a digit nor a colon ends parsing
            // after hours, and a colon before minutes makes colons required before seconds too.
            if (length > 0) {
                boolean containsSeparator;
                char separator = text.charAt(position);
                if (separator == ':') {
                    containsSeparator = true;
                    --length;
                    ++position;
                } else {
                    if (separator < '0' || separator > '9') {
                        break add_minutes;
                    }

                    containsSeparator = false;
                }

                int count = parseDigits(text, position, 2);
                if (count == 0 && !containsSeparator) {
                    break add_minutes;
                }

                // Two digits are required here, and minutes above 59 fail; for example, +05:3
                // returns ~4.
                if (count < 2) {
                    return ~position;
                }

                int minutes = NumberFormatter.parseTwoDigits(text, position);
                if (minutes > 59) {
                    return ~position;
                }

                offset += minutes * 60000;
                length -= 2;
                position += 2;
                parse_seconds:
                {
                    if (length > 0) {
                        // In colon mode a character other than a colon after minutes ends parsing
                        // successfully; in compact mode seconds follow directly.
                        if (containsSeparator) {
                            if (text.charAt(position) != ':') {
                                break parse_seconds;
                            }

                            --length;
                            ++position;
                        }

                        int n = parseDigits(text, position, 2);
                        // In compact mode a non-digit after minutes also ends parsing
                        // successfully.
                        if (n == 0 && !containsSeparator) {
                            break parse_seconds;
                        }

                        if (n < 2) {
                            return ~position;
                        }

                        int seconds = NumberFormatter.parseTwoDigits(text, position);
                        if (seconds > 59) {
                            return ~position;
                        }

                        offset += seconds * 1000;
                        length -= 2;
                        position += 2;
                        parse_fraction:
                        {
                            if (length > 0) {
                                // In colon mode the fraction needs '.' or ',' first; compact mode
                                // reads the digits directly.
                                if (containsSeparator) {
                                    char decimalSeparator = text.charAt(position);
                                    if (decimalSeparator == '.' || decimalSeparator == ',') {
                                        ++position;
                                    } else {
                                        break parse_fraction;
                                    }
                                }

                                n = parseDigits(text, position, 3);
                                if (n == 0 && !containsSeparator) {
                                    break parse_fraction;
                                }

                                // A decimal separator with no digits after it is an error.
                                if (n <= 0) {
                                    return ~position;
                                }

                                // Up to three digits are weighted 100, 10 and 1 ms, so a fraction
                                // of .5 adds 500 ms.
                                offset += (text.charAt(position++) - 48) * 100;
                                if (n > 1) {
                                    offset += (text.charAt(position++) - 48) * 10;
                                    if (n > 2) {
                                        offset += text.charAt(position++) - 48;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: +05:30 parsed from position 0 sets 19800000 and returns 6, and -0530 sets
        // -19800000 and returns 5.
        bucket.setOffset(negative ? -offset : offset);
        return position;
    }

    @Override
    public final int estimateParsedLength() {
        // Parsed width is estimated the same way as printed width.
        return estimatePrintedLength();
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
