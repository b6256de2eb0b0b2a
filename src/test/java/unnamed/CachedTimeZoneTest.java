/*
 * Checks that a cached time zone gives the same offsets as the zone it wraps, on both sides of a
 * daylight-saving switch and across a wide range of instants.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import org.junit.Test;

public final class CachedTimeZoneTest {

  @Test
  public void answersTheBaseZonesOffsetsAcrossTransitions() {
    ZoneInfo paris = ZoneInfo.forId("Europe/Paris");
    CachedTimeZone cached = new CachedTimeZone(paris);
    long summer = Instant.parse("2024-03-31T01:00:00Z").toEpochMilli();

    // The switch happens exactly at that millisecond: one millisecond earlier the offset is still
    // one hour, and the standard offset stays one hour after it.
    assertEquals(7_200_000, cached.getOffset(summer));
    assertEquals(3_600_000, cached.getOffset(summer - 1));
    assertEquals(3_600_000, cached.getStandardOffset(summer));
    // Steps of 37 hours over about 800 days cover every hour of the day, because 37 mod 24 = 13
    // shares no factor with 24, and they cross several transitions.
    for (long t = summer - 400L * 86_400_000L; t < summer + 400L * 86_400_000L; t += 3_600_000L * 37) {
      assertEquals(paris.getOffset(t), cached.getOffset(t));
    }
  }
}
