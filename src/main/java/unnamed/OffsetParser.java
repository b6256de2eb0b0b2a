package unnamed;

public final class OffsetParser extends NumberFieldParser {
    @Override
    public final int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
        int newPos = super.parseInto(bucket, text, position);
        if (newPos < 0) {
            return newPos;
        }
        // The field needs exactly maxDigits digits, plus one for a leading sign when signed. Failures
        // are returned as bitwise complements: with maxDigits 2 at 0, newPos 3 gives ~3 = -4.
        int limit = this.maxDigits + position;
        if (newPos != limit) {
            if (this.signed) {
                char sign = text.charAt(position);
                if (sign == '-' || sign == '+') {
                    limit++;
                }
            }
            if (newPos > limit) {
                newPos = ~(limit + 1);
            } else if (newPos < limit) {
                newPos = ~newPos;
            }
        }
        return newPos;
    }

    public OffsetParser(FieldType type, int length) {
        super(type, length, false, length);
    }
}
