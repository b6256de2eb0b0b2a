package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** A date-time pattern ready to print instants, built by PatternCompiler. */
public final class CompiledPattern {
    public final Composite printer;

    public CompiledPattern(Composite printer) {
        this.printer = printer;
    }

    public Printer getPrinter() {
        return printer;
    }

    /**
     * Prints the instant in a chronology (null: ISO in the default zone), in its zone's local time
     * and in the default locale.
     */
    public void printTo(Appendable out, long instant, HttpRequestTemplate chronology) {
        chronology = DateUtils.orDefault(chronology);
        ZoneInfo zone = chronology.getRoot();
        int offset = zone.getOffset(instant);
        long local = instant + offset;
        if ((instant ^ local) < 0 && (instant ^ offset) >= 0) {
            // the offset overflows the instant: print it in UTC
            zone = ZoneInfo.UTC;
            offset = 0;
            local = instant;
        }
        printer.printTo(out, local, chronology.withoutHeaders(), offset, zone, Locale.getDefault());
    }

    /** The instant's text, in its own chronology and zone. */
    public String print(Delayed2 instant) {
        StringBuilder text = new StringBuilder(printer.estimatePrintedLength());
        printTo(text, instant.getDelay(), instant.getScheduler());
        return text.toString();
    }

    /** The parts of a pattern, printed and parsed one after another. */
    public static final class Composite implements Printer, TextScanner {
        public final List<Printer> printers;
        /** A null entry is a part that can't be parsed. */
        public final List<TextScanner> parsers;

        public Composite(List<Printer> printers, List<TextScanner> parsers) {
            this.printers = printers;
            this.parsers = parsers;
        }

        @Override
        public int estimatePrintedLength() {
            int length = 0;
            for (Printer part : printers) {
                length += part.estimatePrintedLength();
            }
            return length;
        }

        @Override
        public int estimateParsedLength() {
            int length = 0;
            for (TextScanner part : parsers) {
                length += part == null ? 0 : part.estimateParsedLength();
            }
            return length;
        }

        @Override
        public void printTo(Appendable out, long instant, HttpRequestTemplate chronology, int displayOffset, ZoneInfo displayZone, Locale locale) {
            for (Printer part : printers) {
                part.printTo(out, instant, chronology, displayOffset, displayZone, locale);
            }
        }

        @Override
        public void printPartial(Appendable out, ReadablePartial partial, Locale locale) throws IOException {
            for (Printer part : printers) {
                part.printPartial(out, partial, locale);
            }
        }

        /** Each part parses where the one before ended; a part that fails, or can't parse, ends it. */
        @Override
        public int parseInto(DateTimeParserBucket bucket, CharSequence text, int position) {
            for (TextScanner part : parsers) {
                if (part == null) {
                    return ~position;
                }
                position = part.parseInto(bucket, text, position);
                if (position < 0) {
                    break;
                }
            }
            return position;
        }
    }
}
