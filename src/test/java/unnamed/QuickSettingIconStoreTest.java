/*
 * Checks the icons QuickSettingIconStore builds for HDR and night mode. The click event each icon
 * carries names the mode passed in. The on state is highlighted when collapsed and the off state
 * is not. The content description is the text of the string resource given last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class QuickSettingIconStoreTest {

  /**
   * The store is built on the Robolectric application, and the same application resolves the
   * expected description string below.
   */
  private final QuickSettingIconStore store = new QuickSettingIconStore(RuntimeEnvironment.getApplication());

  @Test
  public void hdrAndNightIconsSendTheirOwnModeAndHighlightWhenOn() {
    QuickSettingIcon hdrOn = store.createHdrModeIcon(HdrMode.HDR_ON, R.drawable.ic_hdr_icon_24,
        R.string.quick_setting_description_mode_type_active, R.string.quick_setting_description_hdr_on);
    QuickSettingIcon hdrOff = store.createHdrModeIcon(HdrMode.HDR_OFF, R.drawable.ic_hdr_off_icon_24,
        R.string.quick_setting_description_mode_type, R.string.quick_setting_description_hdr_off);
    // The cast shows that an HDR icon's click event is a CameraTypeChangedEvent that carries the
    // HDR mode it was built with.
    assertEquals(HdrMode.HDR_ON, ((CameraTypeChangedEvent) hdrOn.onClickEvent).hdrMode);
    assertTrue(hdrOn.shouldHighlightInCollapsed);
    assertFalse(hdrOff.shouldHighlightInCollapsed);
    assertEquals(
        RuntimeEnvironment.getApplication().getString(R.string.quick_setting_description_hdr_on),
        hdrOn.contentDescription);

    QuickSettingIcon nightOn = store.createNightModeIcon(NightMode.NIGHT_MODE_ON,
        R.drawable.ic_night_mode_active_icon_24, R.string.quick_setting_description_mode_type_active,
        R.string.quick_setting_description_night_mode_on, true);
    // A night icon's click event is an ExposureModeChangedEvent instead, and it carries the night
    // mode it was built with.
    assertEquals(NightMode.NIGHT_MODE_ON, ((ExposureModeChangedEvent) nightOn.onClickEvent).nightMode);
    assertTrue(nightOn.shouldHighlightInCollapsed);
  }
}
