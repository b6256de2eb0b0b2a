/*
 * Zone lookup that knows only UTC: keys() returns that one-element set, and findByName matches
 * "UTC" in any letter case, returning null otherwise, including for null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider
    implements NamedValueLookup {

  public static final Set<String> ZONE_IDS = Collections.singleton("UTC");

  @Override
  public Set<String> keys() {
    return ZONE_IDS;
  }

  @Override
  public ZoneInfo findByName(String zoneId) {
    if ("UTC".equalsIgnoreCase(zoneId)) {
      return ZoneInfo.UTC;
    }
    return null;
  }

}
