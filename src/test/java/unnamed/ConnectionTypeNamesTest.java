/*
 * Checks the tag names ConnectionTypeNames gives each network type: mobile for WWAN, wifi for
 * WIFI, and unknown for both the unreachable and the unrecognized value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class ConnectionTypeNamesTest {

  @Test
  public void namesEachNetworkTypeForTheMetricTag() {
    assertEquals("mobile", ConnectionTypeNames.toName(NetworkType.WWAN));
    assertEquals("wifi", ConnectionTypeNames.toName(NetworkType.WIFI));
    assertEquals("unknown", ConnectionTypeNames.toName(NetworkType.NOT_REACHABLE));
    assertEquals("unknown", ConnectionTypeNames.toName(NetworkType.UNRECOGNIZED_VALUE));
  }
}
