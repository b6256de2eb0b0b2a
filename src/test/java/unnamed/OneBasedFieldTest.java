/*
 * Checks that the one-based clock-hour fields show hour zero as their maximum, 24 for the day and
 * 12 for the half day, and map 24 back to hour zero when setting. They refuse 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.Instant;
import org.junit.Test;

public class OneBasedFieldTest {
    /**
     * Half an hour past midnight UTC, so the hour-of-day is 0.
     */
    private static final long MIDNIGHT = Instant.parse("2026-12-16T00:30:00Z").toEpochMilli();

    @Test
    public void theClockHoursShowTheHourZeroAsTheirMaximum() {
        HttpRequestTemplate iso = IsoChronology.UTC_INSTANCE;
        IndexedSource clockhourOfDay = FieldType.CLOCKHOUR_OF_DAY.getField(iso);
        assertEquals(24, clockhourOfDay.get(MIDNIGHT));
        assertEquals(12, FieldType.CLOCKHOUR_OF_HALFDAY.getField(iso).get(MIDNIGHT));
        // Five hours later the clock hour is simply 5.
        assertEquals(5, clockhourOfDay.get(MIDNIGHT + 5 * 3600000L));
        // Setting 24 is expected to mean hour 0, so the time moves back to MIDNIGHT and keeps its
        // 30 minutes.
        assertEquals(MIDNIGHT, clockhourOfDay.set(MIDNIGHT + 5 * 3600000L, 24));
        assertThrows(RuntimeException.class, () -> clockhourOfDay.set(MIDNIGHT, 0));
    }
}
