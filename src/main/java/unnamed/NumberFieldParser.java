/*
 * Prints a field's value with leading zeros up to minPrintedDigits and parses it with
 * NumberPrinter's rules. Both print paths write an unknown-value placeholder of that same width
 * when the field can't be read.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

/** A number printed with at least minPrintedDigits digits, zeros in front: 7 as "07". */
public class NumberFieldParser extends NumberPrinter {
    public final int minPrintedDigits;

    public NumberFieldParser(FieldType field, int maxParsedDigits, boolean signed, int minPrintedDigits) {
        super(field, maxParsedDigits, signed);
        this.minPrintedDigits = minPrintedDigits;
    }

    @Override
    public int estimatePrintedLength() {
        return maxDigits;
    }

    /** A field that can't be read prints U+FFFD in each digit's place. */
    @Override
    public void printTo(Appendable out, long instant, HttpRequestTemplate chronology, int displayOffset, ZoneInfo displayZone, Locale locale) {
        int value;
        try {
            // A chronology whose field can't give a value for this instant throws here; the catch
            // writes the placeholder, so printing carries on with the rest of the pattern.
            value = field.getField(chronology).get(instant);
        } catch (RuntimeException e) {
            StringUtil.appendUnknown(out, minPrintedDigits);
            return;
        }
        NumberFormatter.appendPadded(out, value, minPrintedDigits);
    }

    @Override
    public void printPartial(Appendable out, ReadablePartial partial, Locale locale) throws IOException {
        // A partial that lacks this field prints the placeholder, since reading the field from it
        // would fail.
        if (partial.isSupported(field)) {
            NumberFormatter.appendPadded(out, partial.get(field), minPrintedDigits);
        } else {
            StringUtil.appendUnknown(out, minPrintedDigits);
        }
    }
}
