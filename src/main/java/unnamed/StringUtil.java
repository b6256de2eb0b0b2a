package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the date code, and the builder of a date-time pattern: components holds a
 * printer and a parser (or null where the part can't be parsed) for each part, in order.
 */
public final class StringUtil {
    /** The pattern last built from the components; adding a part clears it. */
    public Object previous;
    public final List<Object> components = new ArrayList<>();

    public StringUtil() {
    }

    /**
     * Whether text holds the whole of expected starting at position.
     */
    public static boolean matches(CharSequence text, int position, String expected) {
        int length = expected.length();
        if (position < 0 || text.length() - position < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(position + i) != expected.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** Appends text; a failure of the Appendable is rethrown as it is, undeclared. */
    public static void append(Appendable out, CharSequence text) {
        try {
            out.append(text);
        } catch (IOException e) {
            throw StringUtil.<RuntimeException>sneakyThrow(e);
        }
    }

    /** U+FFFD once for each digit of a value that can't be read. */
    public static void appendUnknown(Appendable out, int digits) {
        for (int i = 0; i < digits; i++) {
            append(out, "\uFFFD");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public StringUtil appendPrinterParser(Printer printer, TextScanner parser) {
        previous = null;
        components.add(printer);
        components.add(parser);
        return this;
    }

    public StringUtil appendLiteral(char c) {
        return appendLiteral(String.valueOf(c));
    }

    public StringUtil appendLiteral(String text) {
        LiteralFormatter literal = new LiteralFormatter(text);
        return appendPrinterParser(literal, literal);
    }

    /** The field's text in the locale, such as "March". */
    public StringUtil appendText(FieldType type) {
        ParserPrinter text = new ParserPrinter(type, false);
        return appendPrinterParser(text, text);
    }

    /** The field's short text in the locale, such as "Mar". */
    public StringUtil appendShortText(FieldType type) {
        ParserPrinter text = new ParserPrinter(type, true);
        return appendPrinterParser(text, text);
    }

    /** A number printed with at least minDigits digits and parsed from at most maxDigits. */
    public StringUtil appendNumeric(FieldType type, int minDigits, int maxDigits) {
        return appendNumber(type, minDigits, maxDigits, false);
    }

    /** A number of exactly maxDigits digits (minDigits is the same width). */
    public StringUtil appendFixedNumeric(FieldType type, int minDigits, int maxDigits) {
        OffsetParser number = new OffsetParser(type, maxDigits);
        return appendPrinterParser(number, number);
    }

    /** The year, with a sign when negative. */
    public StringUtil appendYearValue(int minDigits, int maxDigits) {
        return appendNumber(FieldType.YEAR, minDigits, maxDigits, true);
    }

    /** The week-based year, with a sign when negative. */
    public StringUtil appendWeekYearValue(int minDigits, int maxDigits) {
        return appendNumber(FieldType.WEEKYEAR, minDigits, maxDigits, true);
    }

    /** The fraction of the second, as digits after a decimal point. */
    public StringUtil appendFractionOfSecond(int minDigits, int maxDigits) {
        FractionParserPrinter fraction = new FractionParserPrinter(FieldType.SECOND_OF_DAY, minDigits, maxDigits);
        return appendPrinterParser(fraction, fraction);
    }

    private StringUtil appendNumber(FieldType type, int minDigits, int maxDigits, boolean signed) {
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        NumberPrinter number = minDigits <= 1
                ? new FieldPrinter(type, maxDigits, signed)
                : new NumberFieldParser(type, maxDigits, signed, minDigits);
        return appendPrinterParser(number, number);
    }

    /** The pattern of the parts so far; it can parse only when every part can. */
    public CompiledPattern build() {
        if (previous instanceof CompiledPattern) {
            return (CompiledPattern) previous;
        }
        List<Printer> printers = new ArrayList<>();
        List<TextScanner> parsers = new ArrayList<>();
        for (int i = 0; i < components.size(); i += 2) {
            printers.add((Printer) components.get(i));
            parsers.add((TextScanner) components.get(i + 1));
        }
        CompiledPattern pattern = new CompiledPattern(new CompiledPattern.Composite(printers, parsers));
        previous = pattern;
        return pattern;
    }
}
