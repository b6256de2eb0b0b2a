/*
 * Checks that a month-of-year ParserPrinter accepts every full English month name. Each parse
 * consumes the whole name, and after adding a year the bucket resolves to the first of that month
 * at midnight UTC. The default locale is set to English only while the names are parsed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.Test;

public class ParserPrinterTest {
    @Test
    public void everyMonthNameParses() {
        Locale before = Locale.getDefault();
        // The finally block restores the previous locale so that later tests see the default they
        // started with.
        Locale.setDefault(Locale.ENGLISH);
        try {
            parseEveryMonth();
        } finally {
            Locale.setDefault(before);
        }
    }

    private static void parseEveryMonth() {
        ParserPrinter months = new ParserPrinter(FieldType.MONTH_OF_YEAR, false);
        for (Month month : Month.values()) {
            String name = month.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            DateTimeParserBucket bucket = new DateTimeParserBucket(IsoChronology.UTC_INSTANCE);
            // parseInto returns the position after the match, so a full match equals the name's
            // length.
            assertEquals(name, name.length(), months.parseInto(bucket, name, 0));
            // The year 2024 is supplied so the month alone can resolve to an instant. The expected
            // value is day 1 at midnight UTC.
            bucket.saveField(FieldType.YEAR, 2024);
            assertEquals(name, Instant.parse("2024-" + String.format("%02d", month.getValue()) + "-01T00:00:00Z").toEpochMilli(),
                    bucket.parseMillis(name));
        }
    }
}
