/*
 * Reads fields of one fixed UTC instant through the ISO chronology, through a year-of-era field,
 * and through a Tokyo-zoned instance, checking that each field takes only its own part of the
 * time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import org.junit.Test;

public class IsoChronologyTest {
    private static final long INSTANT = Instant.parse("2026-12-16T15:34:05.123Z").toEpochMilli();

    @Test
    public void theIsoFieldsReadTheirOwnPartOfTheInstant() {
        HttpRequestTemplate iso = IsoChronology.UTC_INSTANCE;
        assertEquals(123, FieldType.MILLIS_OF_SECOND.getField(iso).get(INSTANT));
        assertEquals(34, FieldType.MINUTE_OF_HOUR.getField(iso).get(INSTANT));
        // Century and year-of-century split the year by 100, giving 20 and 26.
        assertEquals(20, FieldType.CENTURY_OF_ERA.getField(iso).get(INSTANT));
        assertEquals(26, FieldType.YEAR_OF_CENTURY.getField(iso).get(INSTANT));
    }

    @Test
    public void theYearOfEraAddsNegativeYearsAndSetsTheYearBeforeTheEra() {
        IndexedSource yearOfEra = SignedDateTimeField.INSTANCE;
        // Adding -1 to the year of era moves back one year instead of being rejected.
        assertEquals(2025, yearOfEra.get(yearOfEra.add(INSTANT, -1)));
        long beforeTheEra = Instant.parse("-0005-06-01T00:00:00Z").toEpochMilli();
        // The instant lies before the era, and setting year-of-era 2 keeps it there, so the plain
        // year field reads -2.
        assertEquals(-2, GregorianWeekChronology.ISO_INSTANCE.yearField.get(yearOfEra.set(beforeTheEra, 2)));
    }

    @Test
    public void aZonedInstanceReadsLocalTime() {
        HttpRequestTemplate tokyo = IsoChronology.getInstanceForZone(ZoneInfo.forId("Asia/Tokyo"));
        // Tokyo is nine hours ahead of UTC, so 15:34 UTC reads as hour 0 of the next day, the
        // 17th.
        assertEquals(0, FieldType.HOUR_OF_DAY.getField(tokyo).get(INSTANT));
        assertEquals(17, FieldType.DAY_OF_MONTH.getField(tokyo).get(INSTANT));
    }
}
