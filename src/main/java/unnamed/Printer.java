package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints one part of a date-time: from an instant in a chronology and zone, or from a partial.
 */
public interface Printer {
    int estimatePrintedLength();

    void printTo(Appendable out, long instant, HttpRequestTemplate chronology, int displayOffset, ZoneInfo displayZone, Locale locale);

    void printPartial(Appendable out, ReadablePartial partial, Locale locale) throws IOException;
}
