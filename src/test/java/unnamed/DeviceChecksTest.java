/*
 * Checks that the DeviceChecks board tests read the ro.board.platform system property. With
 * sp9863a set, only isSp9863a answers true.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public final class DeviceChecksTest {

  @Test
  public void boardChecksReadTheDevicesPlatform() {
    // The property is set through Robolectric's shadow so that the static checks read this value.
    ShadowSystemProperties.override("ro.board.platform", "sp9863a");

    assertTrue(DeviceChecks.isSp9863a());
    assertFalse(DeviceChecks.isSp9832e());
    assertFalse(DeviceChecks.isMsm8937());
  }
}
