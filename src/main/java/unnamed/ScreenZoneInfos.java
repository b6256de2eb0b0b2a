/*
 * Builds a ScreenZoneInfo for the given zone with the flag true and the fixed values -1, -1, 1 and
 * 1.
 */
package unnamed;

import com.looksery.sdk.domain.ScreenZone;
import com.looksery.sdk.domain.ScreenZoneInfo;

public class ScreenZoneInfos {
    public static final ScreenZoneInfo createZoneInfo(ScreenZone screenZone) {
        return new ScreenZoneInfo(screenZone, true, -1.0F, -1.0F, 1.0F, 1.0F);
    }

}
