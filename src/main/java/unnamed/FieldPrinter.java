/*
 * Two entry points share the U+FFFD fallback: printTo resolves the field through the request
 * template and reads it at the instant, while printPartial asks the partial directly; only
 * printPartial declares IOException, so printTo rethrows it unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints the numeric value of a field, or U+FFFD when the value can't be obtained.
 */
public final class FieldPrinter extends NumberPrinter {
    public FieldPrinter(FieldType field, int maxDigits, boolean signed) {
        super(field, maxDigits, signed);
    }

    @Override
    public final int estimatePrintedLength() {
        // maxDigits serves as the length estimate whatever the actual value is.
        return maxDigits;
    }

    @Override
    public final void printTo(
            Appendable appendable, long instant, HttpRequestTemplate template, int index,
            ZoneInfo zone, Locale locale) {
        try {
            try {
                int value = field.getField(template).get(instant);
                NumberFormatter.appendInt(appendable, value);
            } catch (RuntimeException e) {
                // This append can itself throw IOException, which the outer catch handles too.
                appendable.append('\uFFFD');
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void printPartial(
            Appendable appendable, ReadablePartial partial, Locale locale) throws IOException {
        FieldType field = this.field;
        if (partial.isSupported(field)) {
            try {
                NumberFormatter.appendInt(appendable, partial.get(field));
                return;
            } catch (RuntimeException e) {
                // fall through, treat as unknown
            }
        }
        appendable.append('\uFFFD');
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged and the
        // caller's throw never completes normally.
        throw (T) thrown;
    }
}
