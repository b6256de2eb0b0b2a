package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** What the device's state asks of the views. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether battery saver is on, when views should not animate. */
    public static boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }
}
