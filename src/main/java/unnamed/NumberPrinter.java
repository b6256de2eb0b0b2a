package unnamed;

/**
 * A field printed and parsed as a decimal number. Parsing reads at most maxDigits digits (and, when
 * signed, a leading '-' or '+') and saves the value into the bucket.
 */
public abstract class NumberPrinter implements Printer, TextScanner {
    public final FieldType field;
    public final int maxDigits;
    public final boolean signed;

    protected NumberPrinter(FieldType field, int maxDigits, boolean signed) {
        this.field = field;
        this.maxDigits = maxDigits;
        this.signed = signed;
    }

    @Override
    public int estimateParsedLength() {
        return maxDigits;
    }

    /** The position after the number, or the complement of position when no digit is there. */
    @Override
    public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        int start = position;
        boolean negative = false;
        if (signed && position < text.length()) {
            char c = text.charAt(position);
            if (c == '-' || c == '+') {
                negative = c == '-';
                start++;
            }
        }
        int end = start;
        int limit = Math.min(text.length(), start + maxDigits);
        while (end < limit && text.charAt(end) >= '0' && text.charAt(end) <= '9') {
            end++;
        }
        if (end == start) {
            return ~position;
        }
        int value = Integer.parseInt(text.subSequence(start, end).toString());
        bucket.saveField(field, negative ? -value : value);
        return end;
    }
}
